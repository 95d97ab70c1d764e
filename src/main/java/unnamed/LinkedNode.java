package unnamed;

/** A node of a singly linked stack. */
public class LinkedNode {
    public LinkedNode next;
}
