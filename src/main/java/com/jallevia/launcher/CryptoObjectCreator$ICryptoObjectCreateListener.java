package com.jallevia.launcher;

/** Told when the fingerprint CryptoObject has been made and can be used. */
public interface CryptoObjectCreator$ICryptoObjectCreateListener {
    void ready();
}
