/*
 * Holds two mutable sample links, one to a video and one to an image, each carrying signed-request
 * query parameters. Both are var, so any caller can replace them at runtime.
 */
package com.torrelia.care.viewer.adapter

object AIAlbumSampleUrls {

    var videoUrl =
        "https://album.example/sample/060000_5.mp4?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20240704%2Fcn-southwest-2%2Fs3%2Faws4_request&X-Amz-Date=20240704T021504Z&X-Amz-Expires=10800&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE"

    var imageUrl =
        "https://album.example/sample/151024_1073.jpeg?X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=YOUR_ACCESS_KEY_ID%2F20240704%2Fcn-southwest-2%2Fs3%2Faws4_request&X-Amz-Date=20240704T021504Z&X-Amz-Expires=10800&X-Amz-SignedHeaders=host&X-Amz-Signature=YOUR_SIGNATURE"
}
