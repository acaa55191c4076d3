// Moved out of app/storage/LayoutBinding.kt (lines kept verbatim): kotlin-reflect internals merged
// by the shrinker into LayoutBinding - kind 3 (ProtoBasedClassDataFinder: the class-data map of a
// package fragment, and the class's former supertype ClassDataSource = ClassDataFinder), kind 4
// (DeserializedClassDescriptor's enum-entry descriptors) and kind 8 (NotFoundClasses' class
// lookups). No app code constructs these kinds; they use kotlin-reflect's non-public members
// (obfuscated descriptors.h_2, e0_2.k/m, j1_2, the memoized storage functions). Not built (listed in
// compile-excludes.txt).
package app.storage

import androidx.datastore.core.j1_2
import core.ClassDataEntry
import core.ClassDataSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import descriptors.ClassLookupFunction
import descriptors.ClassRequest
import descriptors.ModuleInfo
import descriptors.ResolvedClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import descriptors.SourceElements
import functions.ClassSourceFunction
import functions.DescriptorFunction
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.h_2
import names.NameLookup
import names.NameTable
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable
import util.CollectionUtil
import app.resources.DbUtil
import versions.MetadataVersionInfo
import androidx.work.e0_2

// The class line as it was (the ClassDataSource supertype is kind 3's findClass):
class LayoutBinding : ViewBinding, ClassDataSource {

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


    /**
     * Only for kind 8, where lookup is the function built with 0 in the storage constructor.
     */
    fun resolveClass(classId: ClassId, typeParametersCount: List<Int>): ResolvedClass {
        val request = ClassRequest(classId, typeParametersCount)
        return (lookup as MemoizedFunctionToNullable).invoke(request) as ResolvedClass
    }


    override fun findClass(classId: ClassId): ClassDataEntry? {
        // Only for kind 3. An id not in the map returns null without invoking the class source.
        @Suppress("UNCHECKED_CAST")
        val c = (lookup as LinkedHashMap<ClassId, ProtoBuf.Class>)[classId] ?: return null
        // Every entry is returned with the source given by the class source for its id.
        val source: SourceElement = (dao as ClassSourceFunction).invoke(classId) as SourceElement
        return ClassDataEntry(owner as NameTable, c, extra as MetadataVersionInfo, source)
    }
}
