package settings;

public class BaseSetting {
}
