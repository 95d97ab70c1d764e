/*
 * Checked exception; the int constructor discards its code and sets no message.
 */
package unnamed;

public final class ProcessingException extends Exception {

    public ProcessingException() {
        super();
    }

    public ProcessingException(int code) {
    }
}
