/*
 * Lets pages react when their hosting activity resumes, through one no-argument callback.
 */
package ir.tapsell.plus;

/** A main-screen page told that the activity came back to the front. */
public interface PageResumeListener {
    void onResumeActivity();
}
