package unnamed;

public class RewardedAdLoader {
}
