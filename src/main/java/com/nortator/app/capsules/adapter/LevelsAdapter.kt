/*
 * Shows a vertical list of levels, each row holding a nested vertical list of that level's links
 * rendered by LevelItemAdapter. On bind, each row works out whether the level is unlocked from its
 * premium flag and the user type, and shows an unlock button when it is locked. Link clicks from
 * the nested list are passed up to LevelAdapterCallback together with the owning level's premium
 * flag. The presenter is handed down unchanged to the nested adapter.
 */
package com.nortator.app.capsules.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortator.app.R
import com.nortator.app.base.extensions.inflate
import com.nortator.app.capsules.callback.LevelAdapterCallback
import com.nortator.app.capsules.callback.LevelItemAdapterCallback
import com.nortator.app.capsules.presenter.CapsuleDetailPresenter
import com.nortator.app.data.models.Article
import com.nortator.app.data.models.Level
import com.nortator.app.data.models.Topic
import com.nortator.app.data.models.Video
import com.nortator.app.databinding.ItemLevelBinding
import com.nortator.app.utils.Constants

class LevelsAdapter(
    private val data: List<Level>,
    private val context: Context,
    private val userType: String?,
    private val presenter: CapsuleDetailPresenter,
    private val callback: LevelAdapterCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_level)
        // Every row uses the same layout, so viewType is ignored and each holder shares the
        // adapter's context, user type, presenter and callback.
        return LevelViewHolder(view, context, userType, presenter, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates LevelViewHolder instances.
        val holder = holder as LevelViewHolder
        val level = data[position]
        holder.bind(level)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class LevelViewHolder(
        val view: View,
        val context: Context,
        val userType: String?,
        private val presenter: CapsuleDetailPresenter,
        private val callback: LevelAdapterCallback
    ) : RecyclerView.ViewHolder(view) {

        private val binding = ItemLevelBinding.bind(view)

        fun bind(level: Level) {
            binding.levelTitle.text = level.name
            // Non-premium levels stay unlocked; a premium level is locked when userType is null,
            // anonymous or regular, e.g. a premium level with a regular user gives unlocked false
            // and a visible button.
            var unlocked: Boolean = true // default for free
            // The button is reset to GONE first because a recycled holder may still show it from
            // an earlier locked level.
            binding.unlockContentButton.visibility = View.GONE
            if (level.premium) {
                unlocked = !(userType == null || userType == Constants.UserTypes.ANONYMOUS.type || userType == Constants.UserTypes.REGULAR.type)
                if (!unlocked) {
                    binding.unlockContentButton.visibility = View.VISIBLE
                    binding.unlockContentButton.setOnClickListener {
                        callback.unlockContentClick()
                    }
                }
            }
            // A new layout manager and nested adapter are built on every bind, so a recycled row
            // never keeps the previous level's links.
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.itemLevelRecycler.layoutManager = layoutManager
            val adapter =
                LevelItemAdapter(level.links, context, unlocked, presenter, object : LevelItemAdapterCallback {
                    override fun onVideoClick(video: Video) {
                        callback.onVideoClick(video, level.premium)
                    }

                    override fun onTopicClick(topic: Topic) {
                        callback.onTopicClick(topic, level.premium)
                    }

                    override fun onArticleClick(article: Article) {
                        callback.onArticleClick(article, level.premium)
                    }

                })
            binding.itemLevelRecycler.adapter = adapter
        }
    }

}
