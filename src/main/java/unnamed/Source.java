package unnamed;

public interface Source {
    long readTime(boolean flag);
}
