package com.material.widget;

public class FloatingActionMenu {
}
