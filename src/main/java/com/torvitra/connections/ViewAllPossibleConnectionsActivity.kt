package com.torvitra.connections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.torvitra.R
import com.torvitra.connections.components.community.CommunityComponent
import com.torvitra.connections.screens.allconnectablecontacts.AllConnectableContactsFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * A full screen list of the people the user can connect with, of one kind ([ScreenType]).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ViewAllPossibleConnectionsActivity : Hilt_ViewAllPossibleConnectionsActivity() {

    enum class ScreenType {
        COMMUNITY,
        CONTACTS,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_possible_connections)
        val toolbar = ActivityCompat.requireViewById<Toolbar>(this, R.id.view_all_connections_toolbar)
        toolbar.setTitle(R.string.community_title)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val screenType = intent.getSerializableExtra(EXTRA_SCREEN_TYPE) as? ScreenType ?: ScreenType.COMMUNITY
        // The contacts list has a toolbar of its own.
        toolbar.visibility = if (screenType == ScreenType.CONTACTS) View.GONE else View.VISIBLE
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.view_all_connections_container,
                    when (screenType) {
                        ScreenType.COMMUNITY -> CommunityComponent()
                        ScreenType.CONTACTS -> AllConnectableContactsFragment.newInstance()
                    },
                )
                .commit()
        }
    }

    companion object {
        private const val EXTRA_SCREEN_TYPE = "screen_type"

        @JvmStatic
        fun launch(context: Context, screenType: ScreenType) {
            context.startActivity(
                Intent(context, ViewAllPossibleConnectionsActivity::class.java)
                    .putExtra(EXTRA_SCREEN_TYPE, screenType)
            )
        }
    }
}
