package com.torrelia.framwork.bean;

/**
 * A store product that a web page hands the app to open in a shopping app (TaobaoProductOpener);
 * the opener reads none of its members.
 */
public class ProductDetailsEntity {
}
