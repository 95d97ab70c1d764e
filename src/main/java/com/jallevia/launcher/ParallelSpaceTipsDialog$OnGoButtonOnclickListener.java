package com.jallevia.launcher;

/**
 * The parallel-space tips dialog's Go-button listener. Its callback was lost in decompiling, as
 * the Launcher$18 that implements it shows; the dialog is not in this commit.
 */
public interface ParallelSpaceTipsDialog$OnGoButtonOnclickListener {
}
