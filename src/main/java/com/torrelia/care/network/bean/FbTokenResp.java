package com.torrelia.care.network.bean;

/** The answer of the Facebook token address; nothing in the app reads its fields. */
public class FbTokenResp {
}
