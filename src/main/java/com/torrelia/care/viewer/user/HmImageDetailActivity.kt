package com.torrelia.care.viewer.user

import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.torrelia.care.viewer.databinding.ImageDetailActivityBinding
import com.torrelia.care.viewer.main.BaseActivity
import java.io.File

/**
 * Shows one picture full screen. "image_url" holds the picture; "path_type" 1 means it is a file
 * path, anything else a URI string.
 */
class HmImageDetailActivity : BaseActivity() {

    private lateinit var binding: ImageDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageDetailActivityBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        val path = intent.getStringExtra("image_url")
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        val model: Any = if (intent.getIntExtra("path_type", 0) == 1) File(path) else Uri.parse(path)
        Glide.with(this).load(model).into(binding.imageDetail)
        binding.imageDetail.setOnClickListener { finish() }
    }
}
