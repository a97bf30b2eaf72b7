/*
 * Shows a text field whose trimmed text drives a suggestion list. Each change cancels the previous
 * request, then either clears the list for empty text or asks the NEW_NATIVE_USER endpoint for
 * titles. The adapter reads suggestions and typedTitle directly. Row 0 offers the typed text,
 * which is first added on the server and then returned; the other rows return the tapped
 * suggestion as it is. The result goes back through setResult, and every request is kept in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.torvitra.jobtitle

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvitra.R
import com.torvitra.databinding.ActivityJobTitleBinding
import com.torvitra.databinding.LayoutJobTitleSuggestionItemBinding
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobtitle.data.JobTitleEndpoint
import com.torvitra.jobtitle.data.model.AddJobTitleRequest
import com.torvitra.network.NetworkFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import com.torvitra.jobtitle.data.model.JobTitle as JobTitleResponse

/**
 * Lets the user pick a job title: as the user types, the titles the server suggests for the text
 * are listed under a first row offering the typed text itself; tapping a suggestion returns it, the
 * typed text is added as a new title first. The chosen title comes back under [EXTRA_JOB_TITLE].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class JobTitleActivity : Hilt_JobTitleActivity() {

    @Inject
    lateinit var networkFactory: NetworkFactory

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val compositeDisposable = CompositeDisposable()
    private var suggestionsRequest: Disposable? = null
    /**
     * Holds rows 1 to n of the list: row i shows suggestions[i - 1].
     */
    private val suggestions = mutableListOf<JobTitle>()
    private var typedTitle = ""
    private lateinit var progressBarLayout: View

    /**
     * Built on first use, which comes after Hilt has injected networkFactory during
     * super.onCreate.
     */
    private val endpoint: JobTitleEndpoint by lazy {
        networkFactory.clientFor(NetworkFactory.ClientType.NEW_NATIVE_USER).create(JobTitleEndpoint::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityJobTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        progressBarLayout = binding.progressBarLayout
        // Stays hidden until a request subscribes; doFinally hides it again whether the request
        // succeeds or fails.
        progressBarLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.userInputTextLayout.hint = getString(R.string.job_title_hint)

        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutJobTitleSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val textView = holder.itemView as TextView
                // The first row uses the typed text as it is; the server's suggestions follow.
                if (position == 0) {
                    textView.text = getString(R.string.use_typed_job_title, typedTitle)
                    holder.itemView.setOnClickListener { addJobTitle(typedTitle) }
                } else {
                    val jobTitle = suggestions[position - 1]
                    textView.text = jobTitle.label
                    holder.itemView.setOnClickListener { finishWith(jobTitle) }
                }
            }

            // Shows no rows while the text is empty; otherwise one row for the typed text plus one
            // per suggestion, so 3 suggestions give 4 rows.
            override fun getItemCount(): Int = if (typedTitle.isEmpty()) 0 else suggestions.size + 1
        }
        binding.suggestionRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.suggestionRecyclerview.adapter = adapter

        binding.userInputTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Trimming means "  cook " both searches and adds "cook", and text made only of
                // spaces counts as empty.
                typedTitle = s?.toString().orEmpty().trim()
                fetchSuggestions(typedTitle, adapter)
            }
        })
        // Setting the caller's current title fires afterTextChanged, so its suggestions load at
        // once; this works only because the watcher is attached before this line.
        binding.userInputTextView.setText(intent.getStringExtra(EXTRA_CURRENT_JOB_TITLE).orEmpty())
    }

    private fun fetchSuggestions(term: String, adapter: RecyclerView.Adapter<*>) {
        // Cancelling the older request keeps its late answer from replacing the list shown for
        // newer text.
        suggestionsRequest?.dispose()
        if (term.isEmpty()) {
            suggestions.clear()
            adapter.notifyDataSetChanged()
            return
        }
        // Subscribing on io and observing on ui keeps the list, the progress view and the toast on
        // the main thread.
        suggestionsRequest = endpoint.fetchSuggestions(term)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { progressBarLayout.visibility = View.VISIBLE }
            .doFinally { progressBarLayout.visibility = View.GONE }
            .subscribe({ response ->
                suggestions.clear()
                suggestions.addAll(response.titles.map { it.toJobTitle() })
                // Redrawing every row also refreshes row 0 with the current typed text.
                adapter.notifyDataSetChanged()
            }, {
                Toast.makeText(this, getString(R.string.failure), Toast.LENGTH_SHORT).show()
            })
            .addTo(compositeDisposable)
    }

    private fun addJobTitle(title: String) {
        // Row 0 is never shown for empty text, so this returns only if it is called some other
        // way.
        if (title.isEmpty()) return
        // The server's answer, not the typed string, is returned, so the caller gets the new
        // title's id and label.
        endpoint.addJobTitle(AddJobTitleRequest(title))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .doOnSubscribe { progressBarLayout.visibility = View.VISIBLE }
            .doFinally { progressBarLayout.visibility = View.GONE }
            .subscribe({ added ->
                finishWith(added.toJobTitle())
            }, {
                // The screen stays open after a failure, so the user can tap again.
                Toast.makeText(this, getString(R.string.failure), Toast.LENGTH_SHORT).show()
            })
            .addTo(compositeDisposable)
    }

    private fun finishWith(jobTitle: JobTitle) {
        // JobTitle is Parcelable, so the caller reads it back under EXTRA_JOB_TITLE as a
        // parcelable extra.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_JOB_TITLE, jobTitle))
        finish()
    }

    override fun onDestroy() {
        // Clearing disposes every pending request, so no callback touches the views of a destroyed
        // activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The server's jobTitleId becomes the id.
     */
    private fun JobTitleResponse.toJobTitle() = JobTitle(id = jobTitleId, title = title, label = label)

    companion object {
        // Optional input: the title to prefill. A missing extra starts the screen with empty text
        // and no rows.
        const val EXTRA_CURRENT_JOB_TITLE = "current_job_title"
        const val EXTRA_JOB_TITLE = "job_title"
    }
}
