/*
 * Combines several unrelated roles in one ViewBinding class: reading and writing the statistics
 * database's user table, and view bindings for small layouts such as the more-info row, the radar
 * map card and its layer choices. The general constructor fills four untyped slots plus a kind.
 * The radar constructor fixes kind 2 and fills typed view fields, and the database constructor
 * fixes kind 0 and builds the two insert statements. Callers must then use only the members that
 * match the kind: getRoot for view kinds, and insertAll, getUsers and insertUser for kind 0.
 */
package app.storage


import android.database.Cursor
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.weather.R
import com.fenvaro.common.component.widgets.MyMarqueeText
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import analytics.model.User
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.viewbinding.ViewBindings

// One holder for several roles; what owner, extra, dao and lookup hold depends on kind.
class LayoutBinding : ViewBinding {
    /**
     * kind records which constructor ran: 0 statistics database, 1, 2, 5, 6 and 7 view bindings
     * (kinds 3, 4 and 8, kotlin-reflect's, are in LayoutBindingLibraryKinds.kt). Each member casts
     * the fields for one kind only and throws ClassCastException under another. The general
     * constructor does not check that its arguments fit the kind given.
     */
    @JvmField
    val kind: Int
    /**
     * For view kinds, owner is the root layout and extra, dao and lookup hold child views in
     * constructor order. bindMoreInfo, for example, puts ll_more_info, tv_subtitle and tv_title
     * there. For kind 0, owner is the database, dao the entity adapter and lookup the shared
     * statement.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val dao: Any?
    @JvmField
    val lookup: Any?

    constructor(
        owner: Any?, extra: Any?, dao: Any?, lookup: Any?, kind: Int,
    ) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
        this.dao = dao
        this.lookup = lookup
    }

    // Views of the radar map card (kind 2, layout base_radar_map); null under every other kind.
    @JvmField
    var bgRefresh: View? = null
    @JvmField
    var closeSettingsButton: AppCompatImageView? = null
    @JvmField
    var fullscreenButton: AppCompatImageView? = null
    @JvmField
    var locateButton: AppCompatImageView? = null
    @JvmField
    var refreshButton: AppCompatImageView? = null
    @JvmField
    var typeButton: AppCompatImageView? = null
    // The layer choices, each a kind 7 binding (bindRadarMapType).
    @JvmField
    var cloudType: LayoutBinding? = null
    @JvmField
    var humType: LayoutBinding? = null
    @JvmField
    var pressureType: LayoutBinding? = null
    @JvmField
    var rainType: LayoutBinding? = null
    @JvmField
    var snowType: LayoutBinding? = null
    @JvmField
    var tempType: LayoutBinding? = null
    @JvmField
    var windType: LayoutBinding? = null
    @JvmField
    var zoomInButton: AppCompatImageView? = null
    @JvmField
    var zoomOutButton: AppCompatImageView? = null
    @JvmField
    var divButtons: ConstraintLayout? = null
    @JvmField
    var divSettings: ConstraintLayout? = null
    @JvmField
    var refreshGroup: Group? = null
    @JvmField
    var thumbImage: AppCompatImageView? = null
    @JvmField
    var progressImage: AppCompatImageView? = null

    /**
     * Kind 2 puts the root in owner, so getRoot's ConstraintLayout branch returns it. The other
     * three generic slots are null, and every child view goes into its typed field.
     */
    constructor(
        root: ConstraintLayout, bgRefresh: View, closeSettingsButton: AppCompatImageView,
        fullscreenButton: AppCompatImageView, locateButton: AppCompatImageView,
        refreshButton: AppCompatImageView, typeButton: AppCompatImageView,
        cloudType: LayoutBinding, humType: LayoutBinding, pressureType: LayoutBinding,
        rainType: LayoutBinding, snowType: LayoutBinding, tempType: LayoutBinding,
        windType: LayoutBinding, zoomInButton: AppCompatImageView, zoomOutButton: AppCompatImageView,
        divButtons: ConstraintLayout, divSettings: ConstraintLayout, refreshGroup: Group,
        thumbImage: AppCompatImageView, progressImage: AppCompatImageView,
    ) {
        kind = 2
        owner = root
        extra = null
        dao = null
        lookup = null
        this.bgRefresh = bgRefresh
        this.closeSettingsButton = closeSettingsButton
        this.fullscreenButton = fullscreenButton
        this.locateButton = locateButton
        this.refreshButton = refreshButton
        this.typeButton = typeButton
        this.cloudType = cloudType
        this.humType = humType
        this.pressureType = pressureType
        this.rainType = rainType
        this.snowType = snowType
        this.tempType = tempType
        this.windType = windType
        this.zoomInButton = zoomInButton
        this.zoomOutButton = zoomOutButton
        this.divButtons = divButtons
        this.divSettings = divSettings
        this.refreshGroup = refreshGroup
        this.thumbImage = thumbImage
        this.progressImage = progressImage
    }

    /**
     * Kind 0 leaves extra unused. Both statements are created once here and shared by every later
     * insert call on this instance.
     */
    constructor(db: StatisticsDatabase) {
        kind = 0
        owner = db
        extra = null
        // The statements of the user table: every row written whole (insertAll), and one user's
        // upload time (insertUser).
        dao = object : EntityInsertionAdapter<User>(db) {
            // INSERT OR REPLACE overwrites a row with an existing _id, so inserting the same user
            // twice leaves one row holding the later upload_time.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `user` (`_id`,`upload_time`) VALUES (?,?)"

            // Bind indices start at 1 and follow the column order of the query: 1 is _id and 2 is
            // upload_time.
            override fun bind(statement: SupportSQLiteStatement, entity: User) {
                statement.bindString(1, entity.id)
                statement.bindLong(2, entity.uploadTime)
            }
        }
        lookup = object : SharedSQLiteStatement(db) {
            // This query lists upload_time first, so insertUser binds upload_time at 1 and _id at
            // 2.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `user` (`upload_time`,`_id`) VALUES (?,?)"
        }
    }

    companion object {
        @JvmStatic
        fun bindMoreInfo(view: View): LayoutBinding {
            // Each required child is looked up by id. A missing one throws NullPointerException
            // naming the resource, so a layout without tv_title fails before any binding is built.
            val llMoreInfo = R.id.ll_more_info
            val llMoreInfo_ = ViewBindings.findChildViewById<View>(view, llMoreInfo) as LinearLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${view.resources.getResourceName(llMoreInfo)}"
                )
            val tvSubtitle = R.id.tv_subtitle
            val tvSubtitle_ = ViewBindings.findChildViewById<View>(view, tvSubtitle) as AppCompatTextView? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(tvSubtitle)}"
            )
            val tvTitle = R.id.tv_title
            val tvTitle_ = ViewBindings.findChildViewById<View>(view, tvTitle) as AppCompatTextView? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(tvTitle)}"
            )
            // Kind 1: getRoot casts owner back to LinearLayout, so the root must be one.
            return LayoutBinding(view as LinearLayout, llMoreInfo_, tvSubtitle_, tvTitle_, 1)
        }

        @JvmStatic
        fun bindRadarMapType(view: View): LayoutBinding {
            val radarMapTypeIvBg = R.id.base_radar_map_type_iv_bg
            val radarMapTypeIvBg_ = ViewBindings.findChildViewById<View>(view, radarMapTypeIvBg) as View? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(radarMapTypeIvBg)}"
            )
            val radarMapTypeIvIcon = R.id.base_radar_map_type_iv_icon
            val radarMapTypeIvIcon_ = ViewBindings.findChildViewById<View>(view, radarMapTypeIvIcon) as AppCompatImageView? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(radarMapTypeIvIcon)}"
            )
            // The premium icon must exist for the bind to succeed, but it is not kept in the
            // binding.
            val radarMapTypeIvPremium = R.id.base_radar_map_type_iv_premium
            ViewBindings.findChildViewById<View>(view, radarMapTypeIvPremium) as AppCompatImageView? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(radarMapTypeIvPremium)}"
            )
            val radarMapTypeTvType = R.id.base_radar_map_type_tv_type
            val radarMapTypeTvType_ = ViewBindings.findChildViewById<View>(view, radarMapTypeTvType) as MyMarqueeText? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(radarMapTypeTvType)}"
            )
            // Kind 7 falls to the ConstraintLayout branch of getRoot.
            return LayoutBinding(view as ConstraintLayout, radarMapTypeIvBg_, radarMapTypeIvIcon_, radarMapTypeTvType_, 7)
        }
    }

    fun insertAll(entityList: List<Any>) {
        // assertNotMainThread throws if this runs on the main thread. The whole list is written
        // inside one transaction.
        val statsDb: RoomDatabase = owner as StatisticsDatabase
        statsDb.assertNotMainThread()
        statsDb.beginTransaction()
        try {
            @Suppress("UNCHECKED_CAST")
            val dao = dao as EntityInsertionAdapter<User>
            // The adapter rebinds one statement for every entity and releases it before the
            // transaction ends, even on failure.
            dao.insert(entityList as List<User>)
            // The transaction is marked successful only after every row is inserted. An exception
            // skips this line, and endTransaction then rolls back every row from this call.
            statsDb.setTransactionSuccessful()
        } finally {
            statsDb.endTransaction()
        }
    }

    /**
     * Kinds 1 and 6 hold a LinearLayout, and 2, 5, 7 and every other kind a ConstraintLayout. Where
     * owner is no view (kinds 0, 3, 4, 8) the cast throws.
     */
    override fun getRoot(): View {
        return when (kind) {
            1 -> owner as LinearLayout
            5 -> owner as ConstraintLayout
            6 -> owner as LinearLayout
            else -> owner as ConstraintLayout
        }
    }

    fun getUsers(): ArrayList<User> {
        val sql = "SELECT * FROM user"
        // The query has no bind arguments, hence the 0. The query object is released in finally
        // together with the cursor.
        val room = RoomSQLiteQuery.acquire(sql, 0)
        val statsDb: RoomDatabase = owner as StatisticsDatabase
        statsDb.assertNotMainThread()
        val cursor: Cursor = androidx.room.util.query(statsDb, room, false)
        return try {
            // Columns are found by name, so the order of columns from SELECT * does not matter. A
            // missing column throws before any row is read.
            val idIdx = getColumnIndexOrThrow(cursor, "_id")
            val uploadTimeIdx = getColumnIndexOrThrow(cursor, "upload_time")
            // The list is sized to the row count up front; an empty table returns an empty list.
            val result = ArrayList<User>(cursor.count)
            while (cursor.moveToNext()) {
                // _id is the table's NOT NULL primary key; a NULL there would throw at the !! below.
                val id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx)
                val uploadTime = cursor.getLong(uploadTimeIdx)
                result.add(User(id!!, uploadTime))
            }
            result
        } finally {
            cursor.close()
            // release hands the query object back for reuse, so it must not be used after this
            // point.
            room.release()
        }
    }

    /**
     * Unlike insertAll, this writes through the shared statement and needs no entity. A null id
     * binds SQL NULL for _id.
     */
    fun insertUser(id: String?, uploadTime: Long) {
        val statsDb: RoomDatabase = owner as StatisticsDatabase
        statsDb.assertNotMainThread()
        val updateAdapter = lookup as SharedSQLiteStatement
        // The shared statement is released in finally, after the transaction ends, so later calls
        // can acquire it again even when execute throws.
        val acquiredStmt = updateAdapter.acquire()
        acquiredStmt.bindLong(1, uploadTime)
        if (id == null) {
            acquiredStmt.bindNull(2)
        } else {
            acquiredStmt.bindString(2, id)
        }
        statsDb.beginTransaction()
        try {
            // One row is written in its own transaction, and with OR REPLACE an existing _id gets
            // the new upload_time.
            acquiredStmt.execute()
            statsDb.setTransactionSuccessful()
        } finally {
            statsDb.endTransaction()
            updateAdapter.release(acquiredStmt)
        }
    }

}
