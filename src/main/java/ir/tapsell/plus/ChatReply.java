package ir.tapsell.plus;

/** A reply handed to ChatAdapter.update: an ScreenCallback whose b holds the reply's JSONObject. */
public interface ChatReply {
}
