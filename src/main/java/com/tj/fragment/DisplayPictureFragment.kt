/*
 * Displays one image whose source string arrives in the fragment arguments under "web_Url".
 * Picasso loads it from the network when the string starts with "http", otherwise from a local
 * file if one exists at that path. Once the source is non-empty, tapping the image opens
 * DisplayPictureActivity with the same string.
 */
package com.tj.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.squareup.picasso.Picasso
import com.tj.activity.DisplayPictureActivity

import java.io.File

import shawn.cxwl.com.hlj.databinding.FragmentDisplayPictureBinding

class DisplayPictureFragment : BaseFragment(){

    /**
     * Assigned in onCreateView, which runs before onViewCreated calls initWidget.
     */
    private lateinit var binding: FragmentDisplayPictureBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDisplayPictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
    }

    private fun initWidget() {
        val webUrl: String?
        if (arguments != null && requireArguments().containsKey("web_Url")) {
            webUrl = requireArguments().getString("web_Url")
            // A null or empty value skips both the image load and the click listener.
            if (!TextUtils.isEmpty(webUrl)){
                // Remote URLs are loaded directly, anything else is treated as a local file path
                if (webUrl!!.startsWith("http")){
                    Picasso.get().load(webUrl).into(binding.imageView)
                }else{
                    val file = File(webUrl)
                    // When the file is missing, nothing is loaded, but the click listener below is
                    // still attached.
                    if (file.exists()){
                        Picasso.get().load(file).into(binding.imageView)
                    }
                }

                binding.imageView.setOnClickListener {
                    val intent = Intent(activity, DisplayPictureActivity::class.java)
                    // The activity receives the original source string, not the loaded image.
                    intent.putExtra("web_Url", webUrl)
                    startActivity(intent)
                }
            }
        }
    }
}
