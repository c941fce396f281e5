package com.torrelia.care.network.bean;

/** The body of an ad list request; nothing in the app builds one. */
public class GetAdListReq {
}
