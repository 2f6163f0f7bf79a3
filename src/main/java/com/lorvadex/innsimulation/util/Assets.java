package com.lorvadex.innsimulation.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The data and pictures that ship in assets: data/*.json and the pictures they name.
 */
public class Assets {

    public static JsonElement read(Context context, String path) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + path, e);
        }
    }

    /**
     * Fills table from the JSON array in path when the database is first created: one row an
     * element, one column a key. A value that is itself JSON is stored as its JSON text.
     */
    public static RoomDatabase.Callback seed(Context context, String path, String table) {
        Context app = context.getApplicationContext();
        return new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                for (JsonElement row : read(app, path).getAsJsonArray()) {
                    ContentValues values = new ContentValues();
                    for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                        JsonElement value = field.getValue();
                        values.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                    db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values);
                }
            }
        };
    }

    /** Shows the picture at path in assets; no picture when there is none. */
    public static void showImage(ImageView view, String path) {
        if (path != null) {
            try (InputStream in = view.getContext().getAssets().open(path)) {
                view.setImageBitmap(BitmapFactory.decodeStream(in));
                return;
            } catch (IOException e) {
                // no such picture
            }
        }
        view.setImageDrawable(null);
    }
}
