package app.storage


import android.database.Cursor
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.j1_2
import androidx.work.e0_2
import androidx.viewbinding.ViewBinding
import com.fenvaro.promotion.statistics.db.StatisticsDatabase_Impl
import com.fenvaro.weather.R
import fenvaro.lib.weather.ui_helper.cos_view._MarqueeTextView
import core.ClassDataEntry
import core.ClassDataSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import androidx.room.SharedSQLiteStatement
import descriptors.ClassLookupFunction
import descriptors.ClassRequest
import descriptors.ModuleInfo
import descriptors.ResolvedClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import descriptors.SourceElements
import analytics.model.User
import functions.ClassSourceFunction
import functions.DescriptorFunction
import app.conditions.CursorUtil
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2
import names.NameLookup
import names.NameTable
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable
import util.CollectionUtil
import app.resources.DbUtil
import versions.MetadataVersionInfo
import androidx.viewbinding.ViewBindings

// One holder for several roles; what owner, extra, dao and lookup hold depends on kind.
class LayoutBinding : ViewBinding, ClassDataSource {
    /**
     * kind records which constructor ran: 0 statistics database, 1 and 7 view bindings, 3
     * class-data map, 4 enum descriptor, 8 storage lookups. Each member casts the fields for one
     * kind only and throws ClassCastException under another. The general constructor does not
     * check that its arguments fit the kind given.
     */
    @JvmField
    val kind: Int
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

    constructor(storageManager: StorageManager, module: ModuleInfo) {
        kind = 8
        owner = storageManager
        extra = module
        val classFactory = ClassLookupFunction(this, 1)
        val lockingStorage = storageManager as LockBasedStorageManager
        // Both functions capture this before dao and lookup are assigned. dao gets the function
        // built with 1, and lookup gets the one built with 0, which resolveClass uses. The cast
        // throws for any StorageManager that is not a LockBasedStorageManager.
        dao = lockingStorage.createMemoizedFunction(classFactory)
        lookup = lockingStorage.createMemoizedFunction(ClassLookupFunction(this, 0))
    }

    constructor(
        fragment: ProtoBuf.PackageFragment,
        nameTable: NameTable,
        metadataVersion: MetadataVersionInfo,
        classSource: ClassSourceFunction,
    ) {
        kind = 3
        owner = nameTable
        extra = metadataVersion
        dao = classSource
        val classList = fragment.class_List
        val capacity = DbUtil.mapCapacity(CollectionUtil.collectionSizeOrDefault(classList, 10))
        // collectionSizeOrDefault is given 10 as its default. Whatever mapCapacity returns, the
        // map starts with at least 16 slots, so a fragment with two classes still gets 16.
        val initialCapacity = if (capacity < 16) 16 else capacity
        val map = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (item in classList) {
            // Keys come from e0_2.k over each fqName. When two classes give an equal key, the
            // later class replaces the earlier value, and the key keeps its first position in
            // iteration order.
            map[e0_2.k(owner as NameTable, item.fqName)] = item
        }
        lookup = map
    }

    constructor(db: StatisticsDatabase_Impl) {
        kind = 0
        owner = db
        extra = androidx.work.impl.model.b_2(db, 7)
        // constructed but not kept
        androidx.work.impl.model.b_2(db, 8)
        dao = androidx.work.impl.model.t_2(db, 1)
        lookup = androidx.work.impl.model.h_2(db, 20)
    }

    constructor(descriptor: h_2) {
        kind = 4
        // lookup is assigned first because the steps below read the descriptor back through it.
        lookup = descriptor
        val enumEntryList = descriptor.classProto.enumEntryList
        val capacity = DbUtil.mapCapacity(CollectionUtil.collectionSizeOrDefault(enumEntryList, 10))
        val initialCapacity = if (capacity < 16) 16 else capacity
        val map = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (entry in enumEntryList) {
            // Entries are keyed by e0_2.m over their name, and a later entry with an equal key
            // replaces the earlier value. Capacity follows the same at-least-16 rule as the class
            // map.
            map[e0_2.m(descriptor.x.nameLookup as NameLookup, entry.name)] = entry
        }
        owner = map
        val current = lookup as h_2
        val storage: StorageManager = (current.x.components as DeserializationComponents).storageProvider
        extra = (storage as LockBasedStorageManager).createNullableMemoizedFunction(j1_2(5, this, current))
        val lazyStorage: StorageManager =
            ((lookup as h_2).x.components as DeserializationComponents).storageProvider
        dao = (lazyStorage as LockBasedStorageManager).createLazyValue(DescriptorFunction(this, 19))
    }

    companion object {
        @JvmStatic
        fun bindMoreInfo(view: View): LayoutBinding {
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
            // Kind 1: getRootView casts owner back to LinearLayout, so the root must be one.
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
            val radarMapTypeIvPremium = R.id.base_radar_map_type_iv_premium
            // Checked for presence only. Binding still fails if the premium icon is missing, but
            // the view is not kept.
            ViewBindings.findChildViewById<View>(view, radarMapTypeIvPremium) as AppCompatImageView? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(radarMapTypeIvPremium)}"
            )
            val radarMapTypeTvType = R.id.base_radar_map_type_tv_type
            val radarMapTypeTvType_ = ViewBindings.findChildViewById<View>(view, radarMapTypeTvType) as _MarqueeTextView? ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(radarMapTypeTvType)}"
            )
            // Kind 7 falls to the ConstraintLayout branch of getRootView.
            return LayoutBinding(view as ConstraintLayout, radarMapTypeIvBg_, radarMapTypeIvIcon_, radarMapTypeTvType_, 7)
        }
    }

    fun insertAll(entityList: List<Any>) {
        val statsDb: RoomDatabase = owner as StatisticsDatabase_Impl
        statsDb.assertNotMainThread()
        // All entities go in one transaction. setTransactionSuccessful is reached only if every
        // execute returns, so a throw on any entity leaves the whole batch uncommitted. An empty
        // list commits nothing.
        statsDb.beginTransaction()
        try {
            val dao = dao as androidx.work.impl.model.t_2
            // One statement is acquired, rebound for every entity, and released before the
            // transaction ends, even on failure.
            val stmt: SupportSQLiteStatement = dao.acquire()
            try {
                for (entity in entityList) {
                    dao.r(stmt, entity)
                    stmt.execute()
                }
            } finally {
                dao.release(stmt)
            }
            statsDb.setTransactionSuccessful()
        } finally {
            statsDb.endTransaction()
        }
    }

    /**
     * Kinds 1 and 6 hold a LinearLayout, and 5, 7 and every other kind a ConstraintLayout. Where
     * owner is no view (kinds 0, 3, 4, 8) the cast throws.
     */
    override fun getRootView(): View {
        return when (kind) {
            1 -> owner as LinearLayout
            5 -> owner as ConstraintLayout
            6 -> owner as LinearLayout
            else -> owner as ConstraintLayout
        }
    }

    /**
     * Only for kind 8, where lookup is the function built with 0 in the storage constructor.
     */
    fun resolveClass(classId: ClassId, typeParametersCount: List<Int>): ResolvedClass {
        val request = ClassRequest(classId, typeParametersCount)
        return (lookup as MemoizedFunctionToNullable).invoke(request) as ResolvedClass
    }

    fun getUsers(): ArrayList<User> {
        val sql = "SELECT * FROM user"
        val room = RoomSQLiteQuery.acquire(sql, 0)
        val statsDb: RoomDatabase = owner as StatisticsDatabase_Impl
        statsDb.assertNotMainThread()
        val cursor: Cursor = androidx.room.util.query(statsDb, room, false)
        // The cursor and query are released even when a column lookup throws, for example when _id
        // or upload_time is missing.
        return try {
            val idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "_id")
            val uploadTimeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "upload_time")
            val result = ArrayList<User>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL _id becomes a null id, not a string.
                val id = if (cursor.isNull(idIdx)) null else cursor.getString(idIdx)
                val uploadTime = cursor.getLong(uploadTimeIdx)
                result.add(User(id, uploadTime))
            }
            result
        } finally {
            cursor.close()
            room.release()
        }
    }

    override fun findClass(classId: ClassId): ClassDataEntry? {
        // Only for kind 3. An id not in the map returns null without invoking the class source.
        @Suppress("UNCHECKED_CAST")
        val c = (lookup as LinkedHashMap<ClassId, ProtoBuf.Class>)[classId] ?: return null
        (dao as ClassSourceFunction).invoke(classId)
        // Every entry is returned with SourceElements.NONE as its source.
        val source: SourceElement = SourceElements.NONE
        return ClassDataEntry(owner as NameTable, c, extra as MetadataVersionInfo, source)
    }

    fun insertUser(id: String?, uploadTime: Long) {
        val statsDb: RoomDatabase = owner as StatisticsDatabase_Impl
        statsDb.assertNotMainThread()
        val updateAdapter: SharedSQLiteStatement = lookup as androidx.work.impl.model.h_2
        val acquiredStmt = updateAdapter.acquire()
        // Index 1 is the upload time and index 2 the id. A null id is bound as SQL NULL.
        acquiredStmt.bindLong(1, uploadTime)
        if (id == null) {
            acquiredStmt.bindNull(2)
        } else {
            acquiredStmt.bindString(2, id)
        }
        // Values are bound before the transaction starts. The statement is released after
        // endTransaction, whether or not execute threw.
        statsDb.beginTransaction()
        try {
            acquiredStmt.execute()
            statsDb.setTransactionSuccessful()
        } finally {
            statsDb.endTransaction()
            updateAdapter.release(acquiredStmt)
        }
    }

}
