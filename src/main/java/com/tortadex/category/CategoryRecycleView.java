package com.tortadex.category;

public class CategoryRecycleView {
}
