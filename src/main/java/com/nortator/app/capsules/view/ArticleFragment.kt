/*
 * Shows one article passed as a navigation argument: onCreateView fills the title, text and header
 * image from args, and onResume reports a screen view named after the article and hides
 * HomeActivity's navigation bar.
 */
package com.nortator.app.capsules.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.nortator.app.base.extensions.setImage
import com.nortator.app.base.view.BaseFragment
import com.nortator.app.databinding.FragmentArticleBinding
import com.nortator.app.home.view.HomeActivity

class ArticleFragment : BaseFragment() {

    lateinit var binding: FragmentArticleBinding

    val args: ArticleFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentArticleBinding.inflate(layoutInflater)
        val article = args.article
        binding.title.text = article.title
        binding.articleText.text = article.text
        // The header image is loaded only while a context exists.
        context?.let {
            binding.headerImage.setImage(article.image, it)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        sendScreenViewAnalytics("Learn - Article: ${args.article.title}", "Learn")
        // The cast requires HomeActivity as the host; any other activity throws
        // ClassCastException.
        activity?.let {
            (it as HomeActivity).mustShowNavigationBar(false)
        }
    }
}
