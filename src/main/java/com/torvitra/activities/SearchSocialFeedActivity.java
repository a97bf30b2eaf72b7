/*
 * Lets the user choose a social-feed search term and returns it to the calling activity as a
 * "searchText" extra with RESULT_OK, then finishes. The term comes from one of four places: typed
 * text submitted by the search button or the keyboard search action, one of three fixed suggestion
 * cards, or a tapped recent-search entry. Recent searches are held in searchList. listSetup loads
 * them from shared preferences under "search_text", RecentSearchSocialAdapter shows them, and the
 * list is written back after every add, removal or clear. onCreate must bind views before
 * textwatcherSetup and listSetup run, because both use the bound fields.
 */
package com.torvitra.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvitra.R;
import com.torvitra.adapters.RecentSearchSocialAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.util.ArrayList;

public class SearchSocialFeedActivity extends BaseActivity implements ListItemClickListener, View.OnFocusChangeListener {
    @BindView(R.id.rl_search_box)
    RelativeLayout rlSearchBox;
    @BindView(R.id.tv_search_social_feed)
    EditText tvSearchSocialFeed;
    @BindView(R.id.iv_cross_search)
    ImageView ivCrossSearch;
    @BindView(R.id.rv_recent_searches)
    RecyclerView rvRecentSearches;
    @BindView(R.id.tv_clear_all_search)
    TextView tvClearAllSearch;
    @BindView(R.id.ll_recent)
    LinearLayout llRecent;
    @BindView(R.id.iv_back_white)
    ImageView ivBackWhite;
    @BindView(R.id.tv_try_search_one)
    TextView tvTrySearchOne;
    @BindView(R.id.cv_card_one)
    CardView cvCardOne;
    @BindView(R.id.tv_try_search_two)
    TextView tvTrySearchTwo;
    @BindView(R.id.cv_card_two)
    CardView cvCardTwo;
    @BindView(R.id.tv_try_search_three)
    TextView tvTrySearchThree;
    @BindView(R.id.cv_card_three)
    CardView cvCardThree;
    @BindView(R.id.tv_search_social)
    TextView tvSearchSocial;
    /**
     * Tracks the edit text through onTextChanged, and is overwritten by suggestion or recent-item
     * taps just before it is put in the result.
     */
    private String searchText;
    /**
     * Recent searches, oldest first. The add paths keep it at five entries or fewer. The adapter
     * is built with this list and is notified after each change.
     */
    private ArrayList<String> searchList;
    private RecentSearchSocialAdapter recentSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_social_feed);
        // Binding has to come before the two setup calls, since they dereference the bound views.
        ButterKnife.bind(this);
        textwatcherSetup();
        listSetup();
    }

    /**
     * Each suggestion card and its text label share a case below, so tapping either one returns
     * the same term.
     */
    @OnClick({R.id.cv_card_one, R.id.tv_try_search_two, R.id.tv_search_social, R.id.iv_back_white, R.id.iv_cross_search, R.id.tv_clear_all_search, R.id.tv_try_search_three, R.id.tv_try_search_one, R.id.cv_card_two, R.id.cv_card_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_white:
                onBackPressed();
                break;
            case R.id.iv_cross_search:
                tvSearchSocialFeed.setText("");
                searchText = "";
                // The field was emptied just above, so this restores the hint. The text watcher
                // has already hidden the cross by this point.
                if (tvSearchSocialFeed.getText().toString().length() == 0) {
                    ivCrossSearch.setVisibility(View.GONE);
                    tvSearchSocialFeed.setHint(getString(R.string.try_job_experience));
                }
                break;
            case R.id.tv_search_social:
                FireAnalytics.logAnalyticEvent(this, "social_search_tap");
                // Input that is only whitespace gets a toast. Valid input is stored as searchText,
                // which keeps its untrimmed form, so "  tips " is saved with its spaces.
                if (!tvSearchSocialFeed.getText().toString().trim().isEmpty() && tvSearchSocialFeed.getText().toString().trim().length() > 0) {
                    llRecent.setVisibility(View.VISIBLE);
                    // keep at most five recent searches, dropping the oldest once full
                    if (searchList.size() == 5) {
                        // Example: [a, b, c, d, e] plus a new term f becomes [b, c, d, e, f].
                        searchList.remove(0);
                        searchList.add(searchText);
                    } else if (searchList.size() < 5) {
                        searchList.add(searchText);
                    }
                    recentSearchAdapter.notifyDataSetChanged();
                    // The list is persisted before finish so that the next launch's listSetup
                    // reads the updated entries.
                    AppSharedPreference.getInstance().putRecentSearchList(this, "search_text", searchList);
                    AppUtils.hideKeyboard(SearchSocialFeedActivity.this);
                    // The caller reads the term from the "searchText" extra. The fixed suggestions
                    // and recent entries below return it the same way.
                    Intent intent = new Intent();
                    intent.putExtra("searchText", searchText);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    AppUtils.showToast(SearchSocialFeedActivity.this, "Please enter search text");
                }
                break;
            case R.id.tv_clear_all_search:
                searchList.clear();
                // The empty list is saved so the recent section also stays hidden on the next
                // launch.
                AppSharedPreference.getInstance().putRecentSearchList(this, "search_text", searchList);
                recentSearchAdapter.notifyDataSetChanged();
                llRecent.setVisibility(View.GONE);
                break;
            case R.id.cv_card_one:
            case R.id.tv_try_search_one:
                // Fixed suggestion terms are returned directly and are never added to the recent
                // list.
                searchText = "JobSearchingTips";
                FireAnalytics.logAnalyticEvent(this, "social_search_jobsearchingtips");
                Intent intent = new Intent();
                intent.putExtra("searchText", searchText);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.cv_card_two:
            case R.id.tv_try_search_two:
                searchText = "CareerAdvice";
                FireAnalytics.logAnalyticEvent(this, "social_search_careeradvice");
                Intent intent1 = new Intent();
                intent1.putExtra("searchText", searchText);
                setResult(Activity.RESULT_OK, intent1);
                finish();
                break;
            case R.id.cv_card_three:
            case R.id.tv_try_search_three:
                searchText = "Workplace";
                FireAnalytics.logAnalyticEvent(this, "social_search_workplace");
                Intent intent2 = new Intent();
                intent2.putExtra("searchText", searchText);
                setResult(Activity.RESULT_OK, intent2);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Fills searchList from preferences and attaches the adapter. It reads the stored list up to
     * three times, and a null or empty result leaves searchList empty.
     */
    private void listSetup() {
        searchList = new ArrayList<>();
        // Lays recent entries out in three columns that scroll vertically.
        rvRecentSearches.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        if (AppSharedPreference.getInstance().getRecentSearchList(this, "search_text") != null && AppSharedPreference.getInstance().getRecentSearchList(this, "search_text").size() > 0) {
            searchList.addAll(AppSharedPreference.getInstance().getRecentSearchList(this, "search_text"));
        }
        // The recent section is shown only when at least one entry was loaded.
        if (searchList.size() > 0) {
            llRecent.setVisibility(View.VISIBLE);
        } else {
            llRecent.setVisibility(View.GONE);
        }
        recentSearchAdapter = new RecentSearchSocialAdapter(this, this, searchList);
        rvRecentSearches.setAdapter(recentSearchAdapter);

    }

    @Override
    public void onClickListItem(int pos, View view) {
        int id = view.getId();

        if (id == R.id.tv_recent_search) {
            searchText = searchList.get(pos);
            Intent intent = new Intent();
            intent.putExtra("searchText", searchText);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (id == R.id.iv_search_close) {
            // Removal shifts later entries down one index, so the adapter is refreshed and the
            // shorter list is saved.
            searchList.remove(pos);
            AppSharedPreference.getInstance().putRecentSearchList(this, "search_text", searchList);
            recentSearchAdapter.notifyDataSetChanged();
            // Hides the section once the last entry is gone, matching the clear-all case.
            if (searchList.size() == 0) {
                llRecent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires the keyboard search action, the live text watcher and focus tracking onto the search
     * field.
     */
    private void textwatcherSetup() {
        tvSearchSocialFeed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Same steps as the search-button case in onViewClicked, so a change to one
                    // should be matched in the other.
                    if (!tvSearchSocialFeed.getText().toString().trim().isEmpty() && tvSearchSocialFeed.getText().toString().trim().length() > 0) {
                        llRecent.setVisibility(View.VISIBLE);
                        if (searchList.size() == 5) {
                            searchList.remove(0);
                            searchList.add(searchText);
                        } else if (searchList.size() < 5) {
                            searchList.add(searchText);
                        }
                        recentSearchAdapter.notifyDataSetChanged();
                        AppSharedPreference.getInstance().putRecentSearchList(SearchSocialFeedActivity.this, "search_text", searchList);
                        AppUtils.hideKeyboard(SearchSocialFeedActivity.this);
                        Intent intent = new Intent();
                        intent.putExtra("searchText", searchText);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        AppUtils.showToast(SearchSocialFeedActivity.this, "Please enter search text");
                    }
                    return true;
                }
                return false;
            }
        });
        tvSearchSocialFeed.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps searchText equal to the field's full text after every edit. The cross icon
                // is visible only while the text is non-empty.
                searchText = s.toString();
                if (searchText.length() > 0) {
                    ivCrossSearch.setVisibility(View.VISIBLE);

                } else {
                    ivCrossSearch.setVisibility(View.GONE);

                }
            }
        });
        // The activity itself is the focus listener, handled in onFocusChange.
        tvSearchSocialFeed.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        // Only the search field is registered, but the id check keeps other views from toggling
        // the box.
        if (id == R.id.tv_search_social_feed) {
            if (tvSearchSocialFeed.isFocused()) {
                // The container's selected state follows whether the field has focus.
                rlSearchBox.setSelected(true);
            } else {
                rlSearchBox.setSelected(false);
            }
        }
    }
}
