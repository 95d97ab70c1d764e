package unnamed;

/** An event of the calendar widget's list: its title and time span ("09:00-10:00"), or none. */
public final class ScheduleEvent {
    public final String title;
    public final String duration;

    public ScheduleEvent(String title, String duration) {
        this.title = title;
        this.duration = duration;
    }
}
