package musicplayer;

public class MusicPlayComponentView {
}
