package unnamed;

import com.jallevia.blurfilter.TeachingView;

/** The teaching overlay whose guide is put back to its start (DelayedTask case 14). */
public final class TeachingTask {
    public final TeachingView teachingView;

    public TeachingTask(TeachingView teachingView) {
        this.teachingView = teachingView;
    }
}
