/*
 * Wraps the Commands.db database at version 8 and reads and writes its paragraphs table.
 * queryParagraphs, insertParagraph, updateSaved and deleteParagraph each open the database, run
 * one statement and close it again. On upgrade, backupToPrefs copies user-added rows (categoryId
 * 1000) and saved rows to JSON in the app preferences and clears pref_db_updated. SplashLoadTask
 * later sees that flag and calls restoreFromBackup to write them into the current database. Reads
 * and backups both carry the saved column in Paragraph.orders, not the orders column.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.model.Paragraph;

import hv84.commandsalexa.global.MyApp;

import java.util.ArrayList;

public class CommandsDatabase extends c.c.a.b.a_2
{

	public CommandsDatabase( Context context )
	{
		super( context, "Commands.db", null, 8 );
	}

	@Override
	public void onCreate( SQLiteDatabase db ) {}

	@Override
	public void onConfigure( SQLiteDatabase db)
	{
	}

	/**
	 * Called with the older database still open, before the bundled copy replaces it.
	 */
	@Override
	public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
		backupToPrefs( db );
	}

	/**
	 * Returns rows sorted by orders, lowest first. category -1 picks saved rows and a positive
	 * value picks one category; 0 and other negatives add no category condition. For example,
	 * category 3 with filter "light" builds "1 = 1 AND categoryId = ? AND text LIKE ? " with
	 * arguments 3 and %light%.
	 */
	public ArrayList<Paragraph> queryParagraphs( int category, String filter ) {

		ArrayList<Paragraph> results = new ArrayList<Paragraph>();

		ArrayList<String> where_values = new ArrayList<String>();
		// The always-true start lets each optional condition begin with AND, whichever ones are
		// added.
		String where = "1 = 1 ";
		String order_by = "orders ASC";

		// -1 selects the saved paragraphs, a positive value a single category
		if( category == -1 ){
			where += "AND saved = ? ";
			where_values.add("1");
		}
		else if( category > 0 ){
			where += "AND categoryId = ? ";
			where_values.add(String.valueOf(category));
		}

		// filter must not be null, since length() is called on it; an empty filter adds no text
		// condition.
		if( filter.length() > 0 ){
			where += "AND text LIKE ? ";
			// The filter is not escaped, so any % or _ inside it also acts as a LIKE wildcard.
			where_values.add("%" + filter + "%");
		}

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.query( "paragraphs", null, where,
				where_values.size() > 0 ? where_values.toArray(new String[0]) : null , null, null, order_by);
		if( cursor.moveToFirst() ){
			do{
				Paragraph pg = new Paragraph();
				pg.id = cursor.getInt( cursor.getColumnIndex("id") );
				pg.text = cursor.getString( cursor.getColumnIndex("text") );
				pg.categoryId = cursor.getInt( cursor.getColumnIndex("categoryId") );
				// The saved flag (0 or 1) is put into orders; the orders column itself is only
				// used for sorting.
				pg.orders = cursor.getInt( cursor.getColumnIndex("saved") );

				results.add( pg );
			}while( cursor.moveToNext() );
		}
		cursor.close();
		db.close();
		return results;
	}

	/**
	 * Adds a user paragraph under category 1000 with orders 1 and not saved. Returns the new row
	 * id, or -1 when the insert fails.
	 */
	public long insertParagraph( String text ) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put( "text", text );
        cv.put( "categoryId", 1000 );
        cv.put( "orders", 1);
        cv.put( "saved", 0);

        long row_id = db.insert( "paragraphs", null, cv );
        db.close();
        return row_id;
	}

	/**
	 * Sets the saved column of one paragraph and returns how many rows changed, which is 0 when
	 * the id is unknown.
	 */
	public int updateSaved( int paragraph_id, int saved ) {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put( "saved", saved );

		int affected = db.update( "paragraphs", cv, "id = ?", new String[]{ String.valueOf(paragraph_id) } );
		db.close();

		return affected;
	}

	/**
	 * Returns the number of rows deleted, which is 0 when no paragraph has that id.
	 */
	public int deleteParagraph( int paragraph_id ) {

		SQLiteDatabase db = this.getWritableDatabase();
		int affected = db.delete( "paragraphs", "id = ?", new String[]{ String.valueOf(paragraph_id) } );
		db.close();

		return affected;
	}

	/**
	 * Works on the database handed in by onUpgrade and leaves it open. Even with no matching rows,
	 * a JSON array is written and pref_db_updated is set false, so the next SplashLoadTask run
	 * restores from it.
	 */
	public final void backupToPrefs( SQLiteDatabase db ){

		ArrayList<Paragraph> results = new ArrayList<Paragraph>();

		// user-added (category 1000) and saved paragraphs are kept as JSON in the preferences
		ArrayList<String> where_values = new ArrayList<String>();
		String where = "categoryId = ? OR saved = ?";
		where_values.add( "1000" );
		where_values.add("1");
		Cursor cursor = db.query( "paragraphs", null, where,	where_values.toArray(new String[0]), null, null, null );
		if( cursor.moveToFirst() ){
			do{
				Paragraph pg = new Paragraph();
				pg.id = cursor.getInt( cursor.getColumnIndex("id") );
				pg.text = cursor.getString( cursor.getColumnIndex("text") );
				pg.categoryId = cursor.getInt( cursor.getColumnIndex("categoryId") );
				pg.orders = cursor.getInt( cursor.getColumnIndex("saved") );

				results.add( pg );
			}while( cursor.moveToNext() );
		}
		cursor.close();
        Gson gson = new Gson();
        String json = gson.toJson( results );

		SharedPreferences.Editor edt = MyApp.getInstance().preferences.edit();
		edt.putString("pref_db_backup", json);
		// commit writes synchronously, so the backup is stored before the flag change and before
		// onUpgrade returns.
		edt.commit();

		edt = MyApp.getInstance().preferences.edit();
		edt.putBoolean("pref_db_updated", false);
		edt.commit();
	}

	public void restoreFromBackup() {
		Gson gson = new Gson();
		String json = MyApp.getInstance().preferences.getString("pref_db_backup","");

		TypeToken<ArrayList<Paragraph>> token = new TypeToken<ArrayList<Paragraph>>() {};
		// If Gson returns null, the loop is skipped and the database is left untouched.
		ArrayList<Paragraph> paragraphs = gson.fromJson( json, token.getType() );
		if(paragraphs != null) {
			for(Paragraph p : paragraphs) {
				// Only category 1000 rows are inserted again, under a new id that their saved mark
				// follows. Saved rows from other categories are only re-marked by their stored id.
				if(p.categoryId == 1000)
					p.id = (int) insertParagraph(p.text);
				// Example: a backed-up category 1000 row with id 42 that is re-inserted as id 7
				// gets id 7 marked saved. A saved category 3 row with id 15 calls updateSaved(15,
				// 1), which changes nothing if no row has id 15.
				if( p.orders == 1 )
					updateSaved(p.id, 1 );
			}
		}
	}
}
