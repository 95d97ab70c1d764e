package com.jallevia.launcher;

public class Folder {
}
