package unnamed;

/** androidx.sqlite's SupportSQLiteOpenHelper.Factory: makes the open helper of a database. */
public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfig configuration);
}
