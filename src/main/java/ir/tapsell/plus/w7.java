package ir.tapsell.plus;

/** A reply handed to ChatAdapter.update: an O5 whose b holds the reply's JSONObject. */
public interface w7 {
}
