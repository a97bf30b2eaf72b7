package com.torvitra.jobtitle

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvitra.R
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
 * are listed; tapping one returns it. The typed text itself can be used too: it is added as a new
 * title first. The chosen title comes back under [EXTRA_JOB_TITLE].
 */
@AndroidEntryPoint(AppCompatActivity::class)
class JobTitleActivity : Hilt_JobTitleActivity() {

    @Inject
    lateinit var networkFactory: NetworkFactory

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val compositeDisposable = CompositeDisposable()
    private var suggestionsRequest: Disposable? = null
    private val suggestions = mutableListOf<JobTitle>()

    private val endpoint: JobTitleEndpoint by lazy {
        networkFactory.clientFor(NetworkFactory.ClientType.NEW_NATIVE_USER).create(JobTitleEndpoint::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_title)
        val etJobTitle = findViewById<EditText>(R.id.et_job_title)!!
        val tvUseTyped = findViewById<TextView>(R.id.tv_use_typed_title)!!
        val rvJobTitles = findViewById<RecyclerView>(R.id.rv_job_titles)!!
        findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }

        rvJobTitles.layoutManager = LinearLayoutManager(this)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val jobTitle = suggestions[position]
                (holder.itemView as TextView).text = jobTitle.label
                holder.itemView.setOnClickListener { finishWith(jobTitle) }
            }

            override fun getItemCount(): Int = suggestions.size
        }
        rvJobTitles.adapter = adapter

        etJobTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty().trim()
                tvUseTyped.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                tvUseTyped.text = getString(R.string.use_typed_job_title, text)
                fetchSuggestions(text, adapter)
            }
        })
        tvUseTyped.setOnClickListener { addJobTitle(etJobTitle.text.toString().trim()) }
        etJobTitle.setText(intent.getStringExtra(EXTRA_CURRENT_JOB_TITLE).orEmpty())
    }

    private fun fetchSuggestions(term: String, adapter: RecyclerView.Adapter<*>) {
        suggestionsRequest?.dispose()
        if (term.isEmpty()) {
            suggestions.clear()
            adapter.notifyDataSetChanged()
            return
        }
        suggestionsRequest = endpoint.fetchSuggestions(term)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ response ->
                suggestions.clear()
                suggestions.addAll(response.titles.map { it.toJobTitle() })
                adapter.notifyDataSetChanged()
            }, {
                Toast.makeText(this, getString(R.string.failure), Toast.LENGTH_SHORT).show()
            })
            .addTo(compositeDisposable)
    }

    private fun addJobTitle(title: String) {
        if (title.isEmpty()) return
        endpoint.addJobTitle(AddJobTitleRequest(title))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe({ added ->
                finishWith(added.toJobTitle())
            }, {
                Toast.makeText(this, getString(R.string.failure), Toast.LENGTH_SHORT).show()
            })
            .addTo(compositeDisposable)
    }

    private fun finishWith(jobTitle: JobTitle) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_JOB_TITLE, jobTitle))
        finish()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun JobTitleResponse.toJobTitle() = JobTitle(id = jobTitleId, title = title, label = label)

    companion object {
        const val EXTRA_CURRENT_JOB_TITLE = "current_job_title"
        const val EXTRA_JOB_TITLE = "job_title"
    }
}
