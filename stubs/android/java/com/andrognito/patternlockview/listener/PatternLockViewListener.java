/*
 * Stand-in for com.andrognito.patternlockview.listener.PatternLockViewListener (PatternLockView
 * 1.0.0), which is not served: the same four callbacks.
 */
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/** Told when a pattern is started, extended by a dot, completed (finger lifted) and cleared. */
public interface PatternLockViewListener {

    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
