package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import citydb.CityEntity;

/**
 * The stored city list.
 */
@Dao
public interface CityDao {
    @Query("SELECT * FROM _CityDataEntity")
    List<CityEntity> loadAll();

    @Query("SELECT count(cityId) FROM _CityDataEntity")
    int count();

    /** A city already stored under the same id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CityEntity city);

    @Query("DELETE FROM _CityDataEntity WHERE cityId = :cityId")
    int delete(int cityId);
}
