package ir.tapsell.plus;

/** A list item clicked, by adapter position. */
public interface qt {
    void c(int position);
}
