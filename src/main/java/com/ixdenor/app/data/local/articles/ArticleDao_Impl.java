/*
 * Stores and reads article rows in the `articles` SQLite table through Room, and every read,
 * delete and stock update is limited to one salon id. Writes run as suspending calls through
 * CoroutinesRoom.execute inside an explicit database transaction. The single-row reads suspend and
 * return an entity or a timestamp, while the list read returns a Flow that runs its query again
 * whenever the table changes. Entities are bound to statements by fixed parameter position and
 * rebuilt from cursors column by column. Booleans are stored as 0/1, and dates pass through the
 * shared Converters instance. Shared compiled statements are acquired and released around each
 * write, so one statement object is reused across calls.
 */
package com.ixdenor.app.data.local.articles;

import app.ui.compose.AppUtils;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch.SalonUiKt;

import com.ixdenor.app.data.local.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Implements ArticleDao on one RoomDatabase. All fields are built once in the constructor and
 * reused by every call, so the instance keeps no per-call state between methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // Database that every statement, transaction and cursor runs against; the Flow query also uses
  // its change tracking to know when to run again.
  private final RoomDatabase __db;

  // Pairs the INSERT binder with the UPDATE binder built below. Both must bind the same 14 columns
  // in the same order, or an upsert would write different values depending on which path it took.
  private final EntityUpsertionAdapter<ArticleEntity> __upsertionAdapterOfArticleEntity;

  // Reusable compiled DELETE matched on article id and salon id; each use must acquire it, bind it
  // and release it.
  private final SharedSQLiteStatement __deleteArticleByIdStatement;

  // Reusable compiled UPDATE of currentStock, handled with the same acquire and release discipline
  // as the delete statements.
  private final SharedSQLiteStatement __updateStockStatement;

  // Reusable compiled DELETE that clears one salon's articles.
  private final SharedSQLiteStatement __deleteAllBySalonIdStatement;

  // Turns a Date into the Long stored in createdAt and back; used by both binders and by every
  // cursor read of that column.
  private final Converters __converters = new Converters();

  // Builds every adapter and shared statement up front. The SQL strings are returned from
  // createQuery, which the shared-statement machinery calls when a statement is acquired.
  public ArticleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfArticleEntity = new EntityUpsertionAdapter<ArticleEntity>(new EntityInsertionAdapter<ArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here sets the indices used in bind below: 1 is id, 5 barcode, 6
        // currentStock, 13 active and 14 createdAt.
        return "INSERT INTO `articles` (`id`,`salonId`,`name`,`description`,`barcode`,`currentStock`,`minimumStock`,`costPrice`,`salePrice`,`category`,`supplier`,`profesional`,`active`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ArticleEntity entity) {
        // id, salonId, name and barcode are bound without a null check, so an entity must carry
        // non-null values for all four.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSalonId());
        statement.bindString(3, entity.getName());
        // Nullable text columns get an explicit bindNull. The same branch repeats for
        // minimumStock, costPrice, category, supplier and profesional.
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindString(5, entity.getBarcode());
        // currentStock is a primitive int widened to long, so it needs no null branch; salePrice
        // at index 9 is likewise a primitive double.
        statement.bindLong(6, entity.getCurrentStock());
        if (entity.getMinimumStock() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMinimumStock());
        }
        if (entity.getCostPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCostPrice());
        }
        statement.bindDouble(9, entity.getSalePrice());
        if (entity.getCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategory());
        }
        if (entity.getSupplier() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSupplier());
        }
        if (entity.getProfesional() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProfesional());
        }
        // SQLite has no boolean type, so active is written as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(13, _tmp);
        // createdAt goes through the converter. When the converter gives null, the column is
        // written as NULL, and MAX(createdAt) in the timestamp query skips such rows.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<ArticleEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included, on the row whose id matches. The WHERE clause tests
        // only id and not salonId.
        return "UPDATE `articles` SET `id` = ?,`salonId` = ?,`name` = ?,`description` = ?,`barcode` = ?,`currentStock` = ?,`minimumStock` = ?,`costPrice` = ?,`salePrice` = ?,`category` = ?,`supplier` = ?,`profesional` = ?,`active` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ArticleEntity entity) {
        // Indices 1 to 14 mirror the insert binder exactly, so a new column has to be added to
        // both binders at the same position.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSalonId());
        statement.bindString(3, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        statement.bindString(5, entity.getBarcode());
        statement.bindLong(6, entity.getCurrentStock());
        if (entity.getMinimumStock() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getMinimumStock());
        }
        if (entity.getCostPrice() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getCostPrice());
        }
        statement.bindDouble(9, entity.getSalePrice());
        if (entity.getCategory() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCategory());
        }
        if (entity.getSupplier() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSupplier());
        }
        if (entity.getProfesional() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProfesional());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(13, _tmp);
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_1);
        }
        // Parameter 15 feeds the WHERE id. It is the entity's own id, so the SET `id` at index 1
        // writes back the value that is already there.
        statement.bindString(15, entity.getId());
      }
    });
    this.__deleteArticleByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ids must match. A row with the right id under another salon is left alone, and when
        // nothing matches the statement simply deletes nothing.
        final String _query = "DELETE FROM articles WHERE id = ? AND salonId = ?";
        return _query;
      }
    };
    this.__updateStockStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes an absolute value, not a delta: a row at 7 that is updated with newStock 3 ends
        // at 3, not 10.
        final String _query = "UPDATE articles SET currentStock = ? WHERE id = ? AND salonId = ?";
        return _query;
      }
    };
    this.__deleteAllBySalonIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all articles of one salon in a single statement and leaves other salons' rows
        // untouched.
        final String _query = "DELETE FROM articles WHERE salonId = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter instances are asked for from outside; this class
  // creates its own Converters in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The true flag sends the call down Room's write path. The caller suspends until the upsert has
  // committed and then receives Unit.
  @Override
  public Object upsertArticle(final ArticleEntity article,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the upsert so that an insert which falls back to an
        // update commits as one unit.
        __db.beginTransaction();
        try {
          // Insert first; on a constraint violation update the existing row instead
          __upsertionAdapterOfArticleEntity.upsert(article);
          // Marking success before endTransaction is what makes the commit happen. If upsert
          // throws, this line is skipped and endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts the whole list inside one transaction. If any entity throws, success is never marked
  // and none of the list is kept; an empty list commits an empty transaction.
  @Override
  public Object upsertAllArticles(final List<ArticleEntity> articles,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfArticleEntity.upsert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes only rows that match both ids. The row count from executeUpdateDelete is discarded, so
  // the caller cannot tell whether anything was removed.
  @Override
  public Object deleteArticleById(final String articleId, final String salonId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it even if the delete or the transaction throws, and without that release the
        // shared statement would not be handed back.
        final SupportSQLiteStatement _stmt = __deleteArticleByIdStatement.acquire();
        _stmt.bindString(1, articleId);
        _stmt.bindString(2, salonId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteArticleByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets currentStock for one article of one salon in its own transaction. An unknown id or a
  // salon mismatch changes no rows and raises nothing.
  @Override
  public Object updateStock(final String articleId, final int newStock, final String salonId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateStockStatement.acquire();
        // Binding follows the SQL: the new value first, then the WHERE id, then salonId.
        _stmt.bindLong(1, newStock);
        _stmt.bindString(2, articleId);
        _stmt.bindString(3, salonId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __updateStockStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears a salon's rows in one transaction; a salon with no articles commits a no-op.
  @Override
  public Object deleteAllBySalonId(final String salonId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same order as the other shared-statement writes: acquire, bind, run in a
        // transaction, release. The release has to stay in the outermost finally.
        final SupportSQLiteStatement _stmt = __deleteAllBySalonIdStatement.acquire();
        _stmt.bindString(1, salonId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteAllBySalonIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow instead of suspending. The query runs when the Flow is collected and runs again
  // each time Room reports a change to the articles table, and each run emits a fresh list.
  @Override
  public Flow<List<ArticleEntity>> getAllArticlesBySalonId(final String salonId) {
    final String _sql = "SELECT * FROM articles WHERE salonId = ? ORDER BY name ASC";
    // The statement is bound once here and reused by every run of the query, which is why call
    // never releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, salonId);
    // false means the read is not wrapped in a transaction. Only the listed table drives
    // re-queries, so changes to other tables never trigger one.
    return CoroutinesRoom.createFlow(this.__db , false, new String[]{"articles"}, new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        // The cursor from SalonUiKt.queryCursor is closed in the finally, so no emission leaves a
        // cursor open.
        final Cursor _cursor = SalonUiKt.queryCursor(__db, _statement);
        try {
          // Column positions are looked up by name once, before the row loop, so the mapping does
          // not depend on the column order that SELECT * returns.
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow("id", _cursor);
          final int _cursorIndexOfSalonId = AppUtils.getColumnIndexOrThrow("salonId", _cursor);
          final int _cursorIndexOfName = AppUtils.getColumnIndexOrThrow("name", _cursor);
          final int _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow("description", _cursor);
          final int _cursorIndexOfBarcode = AppUtils.getColumnIndexOrThrow("barcode", _cursor);
          final int _cursorIndexOfCurrentStock = AppUtils.getColumnIndexOrThrow("currentStock", _cursor);
          final int _cursorIndexOfMinimumStock = AppUtils.getColumnIndexOrThrow("minimumStock", _cursor);
          final int _cursorIndexOfCostPrice = AppUtils.getColumnIndexOrThrow("costPrice", _cursor);
          final int _cursorIndexOfSalePrice = AppUtils.getColumnIndexOrThrow("salePrice", _cursor);
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow("category", _cursor);
          final int _cursorIndexOfSupplier = AppUtils.getColumnIndexOrThrow("supplier", _cursor);
          final int _cursorIndexOfProfesional = AppUtils.getColumnIndexOrThrow("profesional", _cursor);
          final int _cursorIndexOfActive = AppUtils.getColumnIndexOrThrow("active", _cursor);
          final int _cursorIndexOfCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", _cursor);
          // Sized to the row count. A salon with no articles yields an empty list, never null.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ArticleEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSalonId;
            _tmpSalonId = _cursor.getString(_cursorIndexOfSalonId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final int _tmpCurrentStock;
            // currentStock is read without an isNull test because the entity takes a primitive
            // int.
            _tmpCurrentStock = _cursor.getInt(_cursorIndexOfCurrentStock);
            final Integer _tmpMinimumStock;
            // isNull is tested first so that a NULL minimumStock stays null; a bare getInt would
            // read it as 0.
            if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
              _tmpMinimumStock = null;
            } else {
              _tmpMinimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
            }
            final Double _tmpCostPrice;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice = null;
            } else {
              _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final double _tmpSalePrice;
            _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final String _tmpProfesional;
            if (_cursor.isNull(_cursorIndexOfProfesional)) {
              _tmpProfesional = null;
            } else {
              _tmpProfesional = _cursor.getString(_cursorIndexOfProfesional);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any non-zero value counts as active: 1 and 2 both read true, and only 0 reads false.
            _tmpActive = _tmp != 0;
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // The nullable Long, null included, is handed to the converter to rebuild the Date.
            _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
            // The constructor arguments follow the entity's parameter order, which here matches
            // the order of the insert columns.
            _item = new ArticleEntity(_tmpId,_tmpSalonId,_tmpName,_tmpDescription,_tmpBarcode,_tmpCurrentStock,_tmpMinimumStock,_tmpCostPrice,_tmpSalePrice,_tmpCategory,_tmpSupplier,_tmpProfesional,_tmpActive,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by every run of the Flow, so it is released only when this
      // callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup by barcode within a salon. It suspends until the read finishes and gives null
  // when no row matches.
  @Override
  public Object getArticleByBarcode(final String barcode, final String salonId,
      final Continuation<? super ArticleEntity> $completion) {
    final String _sql = "SELECT * FROM articles WHERE barcode = ? AND salonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, barcode);
    _argIndex = 2;
    _statement.bindString(_argIndex, salonId);
    // The signal is passed to execute so that cancelling the coroutine can interrupt the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleEntity>() {
      @Override
      public ArticleEntity call() throws Exception {
        // This cursor is read once. Both the cursor and the statement are freed in the finally,
        // whether the mapping succeeds or throws.
        final Cursor _cursor = SalonUiKt.queryCursor(__db, _statement);
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow("id", _cursor);
          final int _cursorIndexOfSalonId = AppUtils.getColumnIndexOrThrow("salonId", _cursor);
          final int _cursorIndexOfName = AppUtils.getColumnIndexOrThrow("name", _cursor);
          final int _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow("description", _cursor);
          final int _cursorIndexOfBarcode = AppUtils.getColumnIndexOrThrow("barcode", _cursor);
          final int _cursorIndexOfCurrentStock = AppUtils.getColumnIndexOrThrow("currentStock", _cursor);
          final int _cursorIndexOfMinimumStock = AppUtils.getColumnIndexOrThrow("minimumStock", _cursor);
          final int _cursorIndexOfCostPrice = AppUtils.getColumnIndexOrThrow("costPrice", _cursor);
          final int _cursorIndexOfSalePrice = AppUtils.getColumnIndexOrThrow("salePrice", _cursor);
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow("category", _cursor);
          final int _cursorIndexOfSupplier = AppUtils.getColumnIndexOrThrow("supplier", _cursor);
          final int _cursorIndexOfProfesional = AppUtils.getColumnIndexOrThrow("profesional", _cursor);
          final int _cursorIndexOfActive = AppUtils.getColumnIndexOrThrow("active", _cursor);
          final int _cursorIndexOfCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", _cursor);
          final ArticleEntity _result;
          // Only the first row is mapped. The query has no ORDER BY, so if several articles in a
          // salon share a barcode, SQLite's row order decides which one comes back.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSalonId;
            _tmpSalonId = _cursor.getString(_cursorIndexOfSalonId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final int _tmpCurrentStock;
            _tmpCurrentStock = _cursor.getInt(_cursorIndexOfCurrentStock);
            final Integer _tmpMinimumStock;
            if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
              _tmpMinimumStock = null;
            } else {
              _tmpMinimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
            }
            final Double _tmpCostPrice;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice = null;
            } else {
              _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final double _tmpSalePrice;
            _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final String _tmpProfesional;
            if (_cursor.isNull(_cursorIndexOfProfesional)) {
              _tmpProfesional = null;
            } else {
              _tmpProfesional = _cursor.getString(_cursorIndexOfProfesional);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
            _result = new ArticleEntity(_tmpId,_tmpSalonId,_tmpName,_tmpDescription,_tmpBarcode,_tmpCurrentStock,_tmpMinimumStock,_tmpCostPrice,_tmpSalePrice,_tmpCategory,_tmpSupplier,_tmpProfesional,_tmpActive,_tmpCreatedAt);
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the Flow query, because this statement is
          // never run again.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same mapping as the barcode lookup but matched on id, so a known id under a different salon
  // returns null.
  @Override
  public Object getArticleById(final String id, final String salonId,
      final Continuation<? super ArticleEntity> $completion) {
    final String _sql = "SELECT * FROM articles WHERE id = ? AND salonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, salonId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleEntity>() {
      @Override
      public ArticleEntity call() throws Exception {
        final Cursor _cursor = SalonUiKt.queryCursor(__db, _statement);
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow("id", _cursor);
          final int _cursorIndexOfSalonId = AppUtils.getColumnIndexOrThrow("salonId", _cursor);
          final int _cursorIndexOfName = AppUtils.getColumnIndexOrThrow("name", _cursor);
          final int _cursorIndexOfDescription = AppUtils.getColumnIndexOrThrow("description", _cursor);
          final int _cursorIndexOfBarcode = AppUtils.getColumnIndexOrThrow("barcode", _cursor);
          final int _cursorIndexOfCurrentStock = AppUtils.getColumnIndexOrThrow("currentStock", _cursor);
          final int _cursorIndexOfMinimumStock = AppUtils.getColumnIndexOrThrow("minimumStock", _cursor);
          final int _cursorIndexOfCostPrice = AppUtils.getColumnIndexOrThrow("costPrice", _cursor);
          final int _cursorIndexOfSalePrice = AppUtils.getColumnIndexOrThrow("salePrice", _cursor);
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow("category", _cursor);
          final int _cursorIndexOfSupplier = AppUtils.getColumnIndexOrThrow("supplier", _cursor);
          final int _cursorIndexOfProfesional = AppUtils.getColumnIndexOrThrow("profesional", _cursor);
          final int _cursorIndexOfActive = AppUtils.getColumnIndexOrThrow("active", _cursor);
          final int _cursorIndexOfCreatedAt = AppUtils.getColumnIndexOrThrow("createdAt", _cursor);
          final ArticleEntity _result;
          // If the query returns more than one row, only the first is turned into an entity.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSalonId;
            _tmpSalonId = _cursor.getString(_cursorIndexOfSalonId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final int _tmpCurrentStock;
            _tmpCurrentStock = _cursor.getInt(_cursorIndexOfCurrentStock);
            final Integer _tmpMinimumStock;
            if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
              _tmpMinimumStock = null;
            } else {
              _tmpMinimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
            }
            final Double _tmpCostPrice;
            if (_cursor.isNull(_cursorIndexOfCostPrice)) {
              _tmpCostPrice = null;
            } else {
              _tmpCostPrice = _cursor.getDouble(_cursorIndexOfCostPrice);
            }
            final double _tmpSalePrice;
            _tmpSalePrice = _cursor.getDouble(_cursorIndexOfSalePrice);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpSupplier;
            if (_cursor.isNull(_cursorIndexOfSupplier)) {
              _tmpSupplier = null;
            } else {
              _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
            }
            final String _tmpProfesional;
            if (_cursor.isNull(_cursorIndexOfProfesional)) {
              _tmpProfesional = null;
            } else {
              _tmpProfesional = _cursor.getString(_cursorIndexOfProfesional);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromTimestamp(_tmp_1);
            _result = new ArticleEntity(_tmpId,_tmpSalonId,_tmpName,_tmpDescription,_tmpBarcode,_tmpCurrentStock,_tmpMinimumStock,_tmpCostPrice,_tmpSalePrice,_tmpCategory,_tmpSupplier,_tmpProfesional,_tmpActive,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the largest createdAt stored for a salon as the raw Long from the column, without
  // converting it back to a Date.
  @Override
  public Object getLatestCreatedAtTimestamp(final String salonId,
      final Continuation<? super Long> $completion) {
    // MAX ignores NULL createdAt values: with stored values 1000, NULL and 2500 the result is
    // 2500.
    final String _sql = "SELECT MAX(createdAt) FROM articles WHERE salonId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, salonId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Column 0 is read by position because the only selected expression is the unnamed MAX
        // aggregate.
        final Cursor _cursor = SalonUiKt.queryCursor(__db, _statement);
        try {
          final Long _result;
          // An aggregate without GROUP BY returns one row even for a salon with no articles,
          // holding NULL in column 0. That case lands in the isNull branch, so the method returns
          // null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            // A cursor with no rows at all also maps to null, so callers only ever see a value or
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
