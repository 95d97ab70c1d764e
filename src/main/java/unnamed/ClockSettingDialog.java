package unnamed;

public class ClockSettingDialog {
}
