package com.lib.request;

public class Request {
}
