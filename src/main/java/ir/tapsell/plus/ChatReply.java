package ir.tapsell.plus;

/** A reply handed to ChatAdapter.update: a ScreenCallback whose target holds the reply's JSONObject. */
public interface ChatReply {
}
