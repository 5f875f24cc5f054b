/*
 * Drives the home screen: in onCreate it lays the window out behind the status bar, binds the menu
 * cards, banner slider and two horizontal package lists, then starts two getAllTickets requests
 * (type "1" for Hajj, type "0" for Umrah) whose callback objects get this activity. A single
 * onClick dispatches on the view id to the drawer, a search dialog, other activities, the compass
 * screen or the browser. The drawer menu repeats several of those targets. openHajjTicket and
 * openUmrahTicket index into the ticket lists, so those lists must hold tickets at the same
 * positions the rows show. onResume hides the login entry once an id is stored.
 */
package com.zalbero.umrah.ui

import androidx.appcompat.app.AppCompatActivity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ids.ViewIds
import app.adapter.ImageSliderAdapter
import app.adapter.OptionTypeAdapter
import app.adapter.TicketAdapter
import app.adapter.TicketListAdapter
import app.callback.MainItemClickListener
import app.callback.MainListCallback
import app.callback.MainTicketsCallback
import app.model.Ticket
import app.network.ApiService
import app.network.RetrofitClient
import b.j.a.b_2
import b.j.a.f_2
import com.funtash.hajj_umrah.R
import com.google.android.material.navigation.NavigationView
import com.hassanjamil.hqibla.CompassActivity
import com.smarteist.autoimageslider.SliderView
import java.util.ArrayList
import app.callback.PositionClickListener

/**
 * Main activity of project
 * */
class MainActivity : AppCompatActivity(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    // views
    private var searchCard: CardView? = null
    private var naviButton: ImageView? = null

    private var packageCard: CardView? = null
    private var qiblaCard: CardView? = null
    private var visaCard: CardView? = null
    private var aboutCard: CardView? = null
    private var imageSlider: SliderView? = null
    private var viewMore1: TextView? = null
    private var viewMore2: TextView? = null

    // package lists
    var hajjRecycler: RecyclerView? = null
        /**
         * The getter is public so code holding this activity can read the list; only this class
         * can replace it.
         */
        private set
    var umrahRecycler: RecyclerView? = null
        private set
    private var hajjButton: LinearLayout? = null
    private var umrahButton: LinearLayout? = null
    private var honeymoonButton: LinearLayout? = null
    /**
     * The two lists use different adapter types, and both adapters are public and nullable.
     * onCreate sets each back to null before its request is sent.
     */
    var hajjAdapter: TicketAdapter? = null
    var umrahAdapter: TicketListAdapter? = null
    var swipeRefresh: SwipeRefreshLayout? = null
        private set

    // shared preferences
    private var prefs: SharedPreferences? = null

    /**
     * Both lists start empty and are cleared before each request. openHajjTicket and
     * openUmrahTicket read from them by position.
     */
    var hajjTickets: ArrayList<Ticket>? = ArrayList()
    var umrahTickets: ArrayList<Ticket>? = ArrayList()

    /**
     * These listeners are built when the activity object is constructed, before onCreate, with
     * index 0 for Hajj and 1 for Umrah plus a reference to this activity.
     */
    val hajjClickListener: View.OnClickListener = PositionClickListener(0, this@MainActivity)
    val umrahClickListener: View.OnClickListener = PositionClickListener(1, this@MainActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Draw the layout behind the status bar
        val window: Window = window
        val decorView: View = window.decorView
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets from shifting when system bars change.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // first setup views
        searchCard = findViewById(R.id.searchBtn)
        naviButton = findViewById(R.id.naviBtn)
        packageCard = findViewById(R.id.packageBtn)
        qiblaCard = findViewById(R.id.qiblaBtn)
        visaCard = findViewById(R.id.visaBtn)
        aboutCard = findViewById(R.id.aboutBtn)
        viewMore1 = findViewById(R.id.viewMore1)
        viewMore2 = findViewById(R.id.viewMore2)

        imageSlider = findViewById(R.id.imageSlider)

        hajjButton = findViewById(R.id.hajjBtn)
        umrahButton = findViewById(R.id.umrahBtn)
        honeymoonButton = findViewById(R.id.honeymoonBtn)

        swipeRefresh = findViewById(R.id.mainSwipe)

        hajjRecycler = findViewById(R.id.hajjMainRecycleview)
        umrahRecycler = findViewById(R.id.umrahMainRecycleview)

        // horizontal package lists
        hajjRecycler?.layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.HORIZONTAL, false)
        umrahRecycler?.layoutManager = LinearLayoutManager(this@MainActivity, RecyclerView.HORIZONTAL, false)

        // init banner
        imageSlider?.setSliderAdapter(ImageSliderAdapter(this@MainActivity))
        imageSlider?.a()
        imageSlider?.setIndicatorAnimation(b_2.WORM)
        imageSlider?.setSliderTransformAnimation(f_2.SIMPLETRANSFORMATION)

        // load all hajj tickets data
        try {
            // Turns on the spinner and drops any earlier Hajj data so old and new results do not
            // mix. Any exception in this step is swallowed and the request is still sent.
            swipeRefresh?.isRefreshing = true
            hajjTickets?.clear()
            hajjAdapter = null
        } catch (e: Exception) {
            // Ignore
        }

        /*
        *   type 1 = hajj packages list
        * */

        val call = RetrofitClient.getRetrofit().create(ApiService::class.java)
            .getAllTickets("get_all_tickets_data", "1")
        // enqueue sends the request asynchronously, so onCreate finishes before any tickets
        // arrive. The results reach MainTicketsCallback, which holds this activity.
        call.enqueue(MainTicketsCallback(this@MainActivity))

        // load all umrah tickets data
        try {
            // Both requests share one refresh spinner, which is turned on again here.
            swipeRefresh?.isRefreshing = true
            umrahTickets?.clear()
            umrahAdapter = null
        } catch (e: Exception) {
            // Ignore
        }

        /*
        *   type 0 = umrah packages list
        * */

        val call2 = RetrofitClient.getRetrofit().create(ApiService::class.java)
            .getAllTickets("get_all_tickets_data", "0")
        // The Umrah request uses the same action string with type "0" and a different callback
        // class, MainListCallback.
        call2.enqueue(MainListCallback(this@MainActivity))

        // setup nav drawer layout
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Drawer taps go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this)

        // onclick listeners for views
        searchCard?.setOnClickListener(this)
        hajjButton?.setOnClickListener(this)
        umrahButton?.setOnClickListener(this)
        honeymoonButton?.setOnClickListener(this)
        viewMore1?.setOnClickListener(this)
        viewMore2?.setOnClickListener(this)
        packageCard?.setOnClickListener(this)
        qiblaCard?.setOnClickListener(this)
        visaCard?.setOnClickListener(this)
        aboutCard?.setOnClickListener(this)
        naviButton?.setOnClickListener(this)
    }

    override fun onResume() {
        // Opens the private "HAJJ" preferences on every resume, so a login done in another
        // activity is seen when the user returns here.
        prefs = getSharedPreferences("HAJJ", MODE_PRIVATE)

        // if user is logged in, hide the login item in the navigation
        if (!prefs?.getString("id", "No Data").equals("No Data")) {
            val navigationView = findViewById<NavigationView>(R.id.nav_view)
            navigationView.menu.findItem(R.id.nav_login).isVisible = false
        }

        super.onResume()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only a second press leaves the activity.
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.naviBtn -> {
                // This looks the drawer up through ViewIds.drawer_layout and opens it from the
                // left edge.
                val drawer = findViewById<View>(ViewIds.drawer_layout) as DrawerLayout
                drawer.openDrawer(Gravity.LEFT)
            }

            R.id.searchBtn -> {
                try {
                    // Builds the search dialog with no title and a transparent window background,
                    // so only the custom layout's own shape shows. If any step throws, the
                    // exception is swallowed and no dialog appears.
                    val dialog = Dialog(this@MainActivity, R.style.dialog_theme)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.custom_option_dialog)

                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val typeList = dialog.findViewById<View>(R.id.map_type_list) as ListView

                    val list = ArrayList<String>()
                    // The list order sets the positions the item listener receives: 0 is Hajj and
                    // 1 is Umrah.
                    list.add("Hajj Pakages")
                    list.add("Umrah Pakages")

                    val adapter = OptionTypeAdapter(this@MainActivity, list)
                    typeList.adapter = adapter

                    dialog.show()

                    // The listener is attached right after show(), which is still before the user
                    // can tap an item.
                    typeList.onItemClickListener = MainItemClickListener(this@MainActivity)

                } catch (e: Exception) {
                    // Ignore
                }
            }

            R.id.packageBtn -> {
                val i = Intent(this@MainActivity, CategoriesActivity::class.java)
                startActivity(i)
            }

            R.id.viewMore1 -> {
                val i = Intent(this@MainActivity, PackagesActivity::class.java)
                // The "type" extra uses the same codes as the requests in onCreate: "1" is Hajj
                // and "0" is Umrah.
                i.putExtra("type", "1")
                startActivity(i)
            }

            R.id.viewMore2 -> {
                val i = Intent(this@MainActivity, PackagesActivity::class.java)
                i.putExtra("type", "0")
                startActivity(i)
            }

            R.id.visaBtn -> {
                val i = Intent(this@MainActivity, VisaActivity::class.java)
                startActivity(i)
            }

            R.id.qiblaBtn -> {
                // CompassActivity reads these extras by key. The colour values are hex strings,
                // and the two visibility values are View constants.
                val i = Intent(this@MainActivity, CompassActivity::class.java)
                i.putExtra("toolbar_title", "Qibla Direction") // set title
                i.putExtra("toolbar_bg_color", "#E67817") // set toolbar background color
                i.putExtra("toolbar_title_color", "#ffffff") // set toolbar title color
                i.putExtra("compass_bg_color", "#FFFFFF") // set compass background color
                i.putExtra("angle_text_color", "#000000") // set angle/degree color
                i.putExtra("drawable_dial", R.drawable.dial) // set Compass image
                i.putExtra("drawable_qibla", R.drawable.myqibla_direction) // set Qibla icon
                i.putExtra("bottom_image_visible", View.VISIBLE) // set bottom image visibility
                i.putExtra("location_text_visible", View.VISIBLE) // set location text visibility

                startActivity(i)
            }

            R.id.aboutBtn -> {
                // set onClick event of about card
                // open site link
                openUrl("http://hajj-umrah.example/index.php")
            }
        }
    }

    /*
    *   Navigation drawer item click handler
    * */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This handler never closes the drawer, so it stays open when the user comes back.
        when(item.itemId){
            R.id.nav_hajj -> {
                // goto hajj packages
                val i = Intent(this@MainActivity, PackagesActivity::class.java)
                // The same type codes as viewMore1 and viewMore2: "1" is Hajj and "0" is Umrah.
                i.putExtra("type", "1")
                startActivity(i)
            }

            R.id.nav_umrah -> {
                // goto umrah packages
                val i = Intent(this@MainActivity, PackagesActivity::class.java)
                i.putExtra("type", "0")
                startActivity(i)
            }

            R.id.nav_login -> {
                // goto login activity
                val i = Intent(this@MainActivity, LoginActivity::class.java)
                startActivity(i)
            }

            R.id.nav_about -> {
                // open site link
                val url = "http://hajj-umrah.example/index.php"
                openUrl(url)
            }

            R.id.nav_feedback -> {
                // open site link
                val url = "http://hajj-umrah.example/contactus.php"
                openUrl(url)
            }

            R.id.nav_qibla -> {
                // These are the same extras as the qiblaBtn branch. Change both together so the
                // two entry points look the same.
                val i = Intent(this@MainActivity, CompassActivity::class.java)
                i.putExtra("toolbar_title", "Qibla Direction") // set title
                i.putExtra("toolbar_bg_color", "#E67817") // set toolbar background color
                i.putExtra("toolbar_title_color", "#ffffff") // set toolbar title color
                i.putExtra("compass_bg_color", "#FFFFFF") // set compass background color
                i.putExtra("angle_text_color", "#000000") // set angle/degree color
                i.putExtra("drawable_dial", R.drawable.dial) // set Compass image
                i.putExtra("drawable_qibla", R.drawable.myqibla_direction) // set Qibla icon
                i.putExtra("bottom_image_visible", View.VISIBLE) // set bottom image visibility
                i.putExtra("location_text_visible", View.VISIBLE) // set location text visibility
                startActivity(i)
            }
        }

        // Returning true marks the tapped item as handled and selected for every id, including ids
        // not matched above.
        return true
    }

    // open Hajj package click
    fun openHajjTicket(position: Int?) {
        // position must not be null, because the !! operator throws otherwise. It must also be
        // within hajjTickets, or get throws IndexOutOfBoundsException. If hajjTickets is null, the
        // "ticket" extra is null.
        val i = Intent(this@MainActivity, TicketDetailsActivity::class.java)
        i.putExtra("ticket", hajjTickets?.get(position!!))
        startActivity(i)
    }

    // open Umrah package click
    fun openUmrahTicket(position: Int?) {
        // The same rules apply here against umrahTickets, so a position from the Hajj list must
        // never be passed to this method.
        val i = Intent(this@MainActivity, TicketDetailsActivity::class.java)
        i.putExtra("ticket", umrahTickets?.get(position!!))
        startActivity(i)
    }

    fun openUrl(url: String) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // resolveActivity returns null when no installed app handles ACTION_VIEW for this URI. The
        // link is then skipped silently instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
