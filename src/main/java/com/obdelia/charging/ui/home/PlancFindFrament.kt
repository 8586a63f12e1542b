/*
 * Shows a find tab with three entries, each of which opens another screen when tapped. The news
 * entry opens the web view activity with a title and a fixed article address passed through
 * ServerHost.url. The question and life-record entries start their activities directly with plain
 * intents.
 */
package com.obdelia.charging.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galmera.clibrary.net.okcore.ServerHost
import com.obdelia.charging.databinding.PlancFragmentFindBinding
import com.obdelia.charging.ui.activity.PlancLifeRecordActivity
import com.obdelia.charging.ui.activity.PlancQuestionDetailActivity
import com.obdelia.charging.ui.activity.PlancWebViewActivity

class PlancFindFrament : Fragment() {
    /**
     * Assigned in onCreateView; being lateinit, reading it before then throws.
     */
    lateinit var binding : PlancFragmentFindBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlancFragmentFindBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because binding has been assigned by the time onCreateView
        // returns its root.
        binding.newsEntry.setOnClickListener {
            PlancWebViewActivity.launch(requireContext(),   ServerHost.url("https://www.dongchedi.com/article/7133049962736271907") , "汽车资讯")
        }
        binding.questionEntry.setOnClickListener {
            startActivity(Intent(requireContext(), PlancQuestionDetailActivity::class.java))
        }
        binding.lifeRecordEntry.setOnClickListener {
            startActivity(Intent(requireContext(), PlancLifeRecordActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
