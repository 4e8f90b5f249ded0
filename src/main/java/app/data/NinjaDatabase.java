/*
 * Keeps one game's player state in an on-device SQLite database through a single SQLiteOpenHelper
 * subclass. onCreate lays out the tables and seeds the purchases row. Every other public method
 * asks the helper for its writable database and then runs inserts, updates, queries or deletes on
 * it. Every table except purchases carries username and clan columns, and rows have no primary
 * key, so each write or read finds its rows by that pair plus whatever extra columns the method
 * adds to its where clause. Writes build ContentValues maps whose keys must name existing columns.
 * Reads return raw Cursors, and the order of each select list fixes the column indexes callers
 * see.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The helper opens the database file lazily. The first getWritableDatabase call creates the file
 * and runs onCreate, or runs onUpgrade if the stored version is lower, and later calls reuse the
 * same open connection. That is why every method can call it freely without closing anything.
 */
public class NinjaDatabase extends SQLiteOpenHelper {

    /**
     * File name inside the app's database directory. Changing it makes the helper open a
     * different, empty file, which then goes through onCreate again.
     */
    private static final String DatabaseName = "Lsogin.db";
    /**
     * SQLiteOpenHelper stores this number in the database header. When an existing file holds a
     * smaller number, onUpgrade runs before the first use.
     */
    private static final int DatabaseVersion = 1;

    /**
     * Only records the name, version and context; nothing is opened here. The null factory makes
     * queries return the platform's default SQLiteCursor.
     */
    public NinjaDatabase(Context context) {
        super(context, DatabaseName, null, DatabaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Holds one row per created character, with live stats that the set* methods overwrite.
        // Columns declared "String" contain none of INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA or
        // DOUB, so SQLite gives them NUMERIC affinity: a clan value such as "12" is stored as the
        // integer 12.
        db.execSQL("Create Table users(username TEXT,id int, money int,clan String,chakra int,health int,godness int,Taijutsu int,Ninjutsu int,Genjutsu int,Xp int,MaxXp int,Day int,weightmax int,location int,hour int,plyrdefence int,infight int,whichfight int,fightsucces int,summon int,summontwo int)");
        // Holds the character's learned jutsus. hs1 through hs20 plus hsc make 21 integer columns,
        // which getJutsuHsValues returns in that order. The column list is the same as
        // jutsuarsenal's, which lets a row move between the two tables column for column.
        db.execSQL("Create Table jutsus(username TEXT,clan String,Jutsu TEXT,JutsuType TEXT,JutsuTier TEXT," +
                "Jutsulvl int,ChakraUsage int,hs1 int,hs2 int,hs3 int,hs4 int,hs5 int,hs6 int,hs7 int,hs8 int,hs9 int,hs10 int,hs11 int," +
                "hs12 int,hs13 int,hs14 int,hs15 int,hs16 int,hs17 int,hs18 int,hs19 int,hs20 int,hsc int,Profession int,effect String," +
                "zorluklvl int,time int,dmg int,dmgmax int,skilldj int,stundchance int,hitcount int)");
        // Partner table to users. insertNewUser fills both in one call, and username plus clan is
        // the only link between their rows.
        db.execSQL("Create Table userlevel(username TEXT,clan String,level int,talentpoint int,maxchakra int,maxcan int,ninjatier TEXT,playervillage TEXT,joinhealth int)");
        // Holds one money row per owner and place. setBankMoney and getBankMoney both include
        // place in the match.
        db.execSQL("Create Table bank(username TEXT,clan String,money int,place String)");
        // Holds a bounty and six per-city integers for each owner. The get*Allies queries test one
        // city column for > 0, and the setCityBounty* methods write bounty together with one city.
        db.execSQL("Create Table cityalignment(username TEXT,clan String,eltriel int,athdenglade int,kecorath int,nyranzro int,sharamoon int,zhenfar int,bounty int)");
        // Uses the same six city columns as cityalignment but has no bounty. The setRevolution*
        // methods each overwrite one column.
        db.execSQL("Create Table revolution(username TEXT,clan String,eltriel int,athdenglade int,kecorath int,nyranzro int,sharamoon int,zhenfar int)");
        // questreward is TEXT even though setQuestReward passes an int, so the reward sorts run
        // CAST(questreward AS INT). activelocation is an integer code, while takenlocation and
        // questlocation are text.
        db.execSQL("Create Table usermissionmanager(username TEXT,clan String,ninjatier TEXT,missionname TEXT,missiontier TEXT,missionprogress int,questreward TEXT,questlocation TEXT,questdescription TEXT,takenlocation TEXT,activelocation int)");
        // taijutsudefence is declared Double, which contains DOUB and therefore gets REAL
        // affinity. It is the only floating-point column created here. etkinolmadurumu is the
        // state value that most enemy updates and queries select rows by.
        db.execSQL("Create Table enemies(username TEXT,clan String,enemyname TEXT,ehealth int,ehealthmax int,echakra int,echakramax int,difficulty int,etkinolmadurumu int,enemyid int,stundefence int,attf int,atts int,attt int,stunned int,taijutsudefence Double)");
        // Each row is a stack of identical items, and count holds how many. isequipped is compared
        // against 0 and 1 throughout, and itemtype values 6, 7, 8, 9 and 44 are included or
        // excluded in different queries.
        db.execSQL("Create Table inventory(username TEXT,clan String,itemname String,weight int,sellcost int,durability int,itemtier String,itemtype int,isequipped int,Armor int,Dmg int,itemdesq String,itemid int,count int)");
        // Shop rows use cost and itemdesqs where inventory uses sellcost and itemdesq, and they
        // have place instead of isequipped. Any ContentValues key or where clause must use the
        // shop spelling.
        db.execSQL("Create Table shop(username TEXT,clan String,itemname String,weight int,cost int,durability int,itemtier String,itemtype int,place String,Armor int,Dmg int,itemdesqs String,itemid int,count int)");
        // Properties offered for sale per owner and place. The column layout matches
        // propertyownedlist, so a listing's values can be inserted there unchanged.
        db.execSQL("Create Table propertylist(username TEXT,clan String,name String,place String,type String,price int,includes String,chamber int,bed int)");
        db.execSQL("Create Table completedquests(username TEXT,clan String,tierf int,tierd int,tierc int,tierb int,tiera int,tiers int,tierss int)");
        // Owned properties. setPropertyRoom and setPropertyRoomByType change chamber and bed here.
        db.execSQL("Create Table propertyownedlist(username TEXT,clan String,name String,place String,type String,price int,includes String,chamber int,bed int)");
        // Item stacks stored at a place. The columns are inventory's plus place, and the
        // count-update and delete methods match nearly all of them.
        db.execSQL("Create Table propertdepot(username TEXT,clan String,place String,itemname String,weight int,sellcost int,durability int,itemtier String,itemtype int,isequipped int,Armor int,Dmg int,itemdesq String,itemid int,count int)");
        // Inventory's columns plus the inputs of a recipe: two item ids with their counts and
        // names, a timecost and a craftcost. getArmorBenchItem and the three getArmorBench*
        // listings return all of these in one fixed order.
        db.execSQL("Create Table armorbench(username TEXT,clan String,itemname String,weight int,sellcost int,durability int,itemtier String,itemtype int,isequipped int,Armor int,Dmg int,itemdesq String,itemid int,count int,itemoneid int,itemonecount int,itemtwoid int,itemtwocount int,timecost int,craftcost int,itemnameone String,itemnametwo String)");
        // Same column list as jutsus. getArsenalJutsuFull and getArsenalJutsuByTier select it in
        // exactly the parameter order of insertJutsu and insertArsenalJutsu.
        db.execSQL("Create Table jutsuarsenal(username TEXT,clan String,Jutsu TEXT,JutsuType TEXT,JutsuTier TEXT," +
                "Jutsulvl int,ChakraUsage int,hs1 int,hs2 int,hs3 int,hs4 int,hs5 int,hs6 int,hs7 int,hs8 int,hs9 int,hs10 int,hs11 int," +
                "hs12 int,hs13 int,hs14 int,hs15 int,hs16 int,hs17 int,hs18 int,hs19 int,hs20 int,hsc int,Profession int,effect String," +
                "zorluklvl int,time int,dmg int,dmgmax int,skilldj int,stundchance int,hitcount int)");
        // This table has no username or clan, so it is shared by every character in the file.
        db.execSQL("Create Table purchases(Cities int,Characters int,voice int)");

        // Seeds the single row that setCitiesPurchase, setCharactersPurchase and setVoicePurchase
        // change with an empty where clause. Those updates touch every row, so they rely on this
        // being the only one. Cities and Characters start at 0 and voice at 1.
        db.execSQL("INSERT INTO purchases (Cities, Characters, voice) VALUES ('0',' 0',' 1')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every drop uses "if exists", so a table that is already absent does not raise an error
        // and stop the remaining drops.
        db.execSQL("drop Table if exists users");
        db.execSQL("drop Table if exists jutsus");
        db.execSQL("drop Table if exists userlevel");
        db.execSQL("drop Table if exists usermissionmanager");
        db.execSQL("drop Table if exists enemies");
        db.execSQL("drop Table if exists inventory");
        db.execSQL("drop Table if exists shop");
        db.execSQL("drop Table if exists propertylist");
        db.execSQL("drop Table if exists propertyownedlist");
        db.execSQL("drop Table if exists propertdepot");
        db.execSQL("drop Table if exists armorbench");
        db.execSQL("drop Table if exists jutsuarsenal");
        db.execSQL("drop Table if exists purchases");
    }

    /**
     * Creates a character by writing one row to users and one to userlevel. The two inserts run
     * separately, outside any transaction, so if one fails the other row still stays. No check is
     * made for an existing row with the same username and clan, so a second call adds a duplicate
     * pair.
     */
    public Boolean insertNewUser(int id, String username, String clan, int chakra, int money, int godness, int taijutsu, int ninjutsu, int genjutsu, int xp,
                                 int maxxp, int day, int level, int talentpoints, int health, String ninjatier, int maxchakra, int maxcan, int weightmax,
                                 int location, int hour, String playervillage, int plyrdefence, int infight, int whichfight,
                                 int fightsuccess, int summon, int summontwo, int joinhealth) {
        // getWritableDatabase returns the helper's cached connection, so the later getter and
        // setter calls in this class all share it.
        SQLiteDatabase ldb = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        ContentValues levelvalues = new ContentValues();
        // Keys must match the users column names. SQLite matches column names without regard to
        // case, but a key naming a column that does not exist makes the insert fail.
        contentValues.put("id", id);
        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("chakra", chakra);
        contentValues.put("health", health);
        contentValues.put("money", money);
        contentValues.put("godness", godness);
        contentValues.put("Taijutsu", taijutsu);
        contentValues.put("Ninjutsu", ninjutsu);
        contentValues.put("Genjutsu", genjutsu);
        contentValues.put("Xp", xp);
        contentValues.put("MaxXp", maxxp);
        contentValues.put("Day", day);
        contentValues.put("weightmax", weightmax);
        contentValues.put("location", location);
        contentValues.put("hour", hour);
        contentValues.put("plyrdefence", plyrdefence);
        contentValues.put("infight", infight);
        contentValues.put("whichfight", whichfight);
        contentValues.put("fightsucces", fightsuccess);
        contentValues.put("summon", summon);
        contentValues.put("summontwo", summontwo);

        // username and clan are written again so the userlevel row can be found by the same pair
        // that every userlevel getter and setter uses.
        levelvalues.put("username", username);
        levelvalues.put("clan", clan);
        levelvalues.put("level", level);
        levelvalues.put("talentpoint", talentpoints);
        levelvalues.put("maxchakra", maxchakra);
        levelvalues.put("maxcan", maxcan);
        levelvalues.put("ninjatier", ninjatier);
        levelvalues.put("playervillage", playervillage);
        levelvalues.put("joinhealth", joinhealth);


        // insert returns the new rowid, or -1 when the statement fails. The platform catches the
        // SQL error and returns -1 instead of throwing.
        long result = ldb.insert("users", null, contentValues);
        long result2 = ldb.insert("userlevel", null, levelvalues);
        if (result == -1 && result2 == -1) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Adds a money row for one place. No constraint blocks a second row for the same owner and
     * place; setBankMoney would then overwrite both, and getBankMoney would return both.
     */
    public Boolean insertBankAccount(String username, String clan, int money, String place) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("money", money);
        contentValues.put("place", place);


        // Maps the -1 failure value of insert to false. Any other rowid means the row was written.
        long result = db.insert("bank", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates the owner's alignment row, with bounty and the six city values given as absolute
     * starting numbers.
     */
    public Boolean insertCityAlignment(String username, String clan, int eltriel, int athdenglade, int kecorath, int nyranzro, int sharamoon, int zhenfar, int bounty) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("eltriel", eltriel);
        contentValues.put("athdenglade", athdenglade);
        contentValues.put("kecorath", kecorath);
        contentValues.put("nyranzro", nyranzro);
        contentValues.put("sharamoon", sharamoon);
        contentValues.put("zhenfar", zhenfar);
        contentValues.put("bounty", bounty);


        // Each call adds a row. The get*Allies queries return one cursor row per matching
        // alignment row, so a repeated call here shows up as repeated rows there.
        long result = db.insert("cityalignment", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates the owner's completed-quest counters, one integer per tier column from tierf through
     * tierss.
     */
    public Boolean insertCompletedQuests(String username, String clan, int tierf, int tierd, int tierc, int tierb, int tiera, int tiers, int tierss) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("tierf", tierf);
        contentValues.put("tierd", tierd);
        contentValues.put("tierc", tierc);
        contentValues.put("tierb", tierb);
        contentValues.put("tiera", tiera);
        contentValues.put("tiers", tiers);
        contentValues.put("tierss", tierss);

        long result = db.insert("completedquests", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates the owner's revolution row. Afterwards the setRevolution* methods overwrite one city
     * column at a time.
     */
    public Boolean insertRevolution(String username, String clan, int eltriel, int athdenglade, int kecorath, int nyranzro, int sharamoon, int zhenfar) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("eltriel", eltriel);
        contentValues.put("athdenglade", athdenglade);
        contentValues.put("kecorath", kecorath);
        contentValues.put("nyranzro", nyranzro);
        contentValues.put("sharamoon", sharamoon);
        contentValues.put("zhenfar", zhenfar);


        long result = db.insert("revolution", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads username and clan from every users row with no filter. The caller owns the returned
     * Cursor, which starts positioned before the first row.
     */
    public Cursor getAllUsers() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select username,clan From users ", null);
        return cursor;
    }

    /**
     * Rewrites missionprogress and takenlocation on usermissionmanager rows picked by owner and by
     * the progress value they hold now, passed as missionprogress2.
     */
    public boolean updateMissionProgress(String username, String clan, int missionprogress, String takenlocation, int missionprogress2, String missionname) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("missionprogress", missionprogress);
        contentValues.put("takenlocation", takenlocation);
        // Bind arguments are always strings. Because missionprogress is declared int, SQLite
        // applies that column's affinity to the bound text, so "1" compares equal to a stored 1.
        long result = db.update("usermissionmanager", contentValues, "username=? AND clan=? And missionprogress=? And takenlocation=?", new String[]{username, clan, String.valueOf(missionprogress2), String.valueOf(missionname)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * update changes every row that matches, so if an owner has duplicate revolution rows, all of
     * them receive the new eltriel value.
     */
    public boolean setRevolutionEltriel(String username, String clan, int eltriel) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("eltriel", eltriel);
        long result = db.update("revolution", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites only athdenglade; the other five city columns keep their values.
     */
    public boolean setRevolutionAthdenglade(String username, String clan, int athdenglade) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("athdenglade", athdenglade);
        long result = db.update("revolution", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites only kecorath for the owner's revolution row or rows.
     */
    public boolean setRevolutionKecorath(String username, String clan, int kecorath) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("kecorath", kecorath);
        long result = db.update("revolution", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites only sharamoon for the owner's revolution row or rows.
     */
    public boolean setRevolutionSharamoon(String username, String clan, int sharamoon) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("sharamoon", sharamoon);
        long result = db.update("revolution", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites only zhenfar for the owner's revolution row or rows.
     */
    public boolean setRevolutionZhenfar(String username, String clan, int zhenfar) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("zhenfar", zhenfar);
        long result = db.update("revolution", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes all seven tier counters in one statement, so the caller passes every value, including
     * the ones that do not change.
     */
    public boolean updateCompletedQuests(String username, String clan, int tierf, int tierd, int tierc, int tierb, int tiera, int tiers, int tierss) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("tierf", tierf);
        contentValues.put("tierd", tierd);
        contentValues.put("tierc", tierc);
        contentValues.put("tierb", tierb);
        contentValues.put("tiera", tiera);
        contentValues.put("tiers", tiers);
        contentValues.put("tierss", tierss);
        long result = db.update("completedquests", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Matches by missionname instead of by current progress. If the owner has several missions
     * with the same name, all of them get the new progress value.
     */
    public boolean updateMissionProgressByName(String username, String clan, int missionprogress, String missionname) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("missionprogress", missionprogress);
        long result = db.update("usermissionmanager", contentValues, "username=? AND clan=? AND missionname=?", new String[]{username, clan, missionname});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The int goes into the TEXT column questreward and is stored as its decimal text, for example
     * 250 becomes "250". The reward-ordered queries turn it back into a number with CAST.
     */
    public boolean setQuestReward(String username, String clan, String missionname, int questreward) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("questreward", questreward);
        long result = db.update("usermissionmanager", contentValues, "username=? AND clan=? AND missionname=?", new String[]{username, clan, missionname});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * ninjatier is kept in userlevel, not users, so this update goes to the userlevel table.
     */
    public boolean setNinjaTier(String username, String clan, String ninjatier) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ninjatier", ninjatier);
        long result = db.update("userlevel", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * With an empty where clause the platform adds no WHERE, so the new Characters value goes to
     * every purchases row. That works as intended only while onCreate's seeded row is the only
     * one.
     */
    public boolean setCharactersPurchase(int characters) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Characters", characters);
        long result = db.update("purchases", contentValues, "", new String[]{});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes voice on every purchases row, the same way setCharactersPurchase changes Characters.
     */
    public boolean setVoicePurchase(int voice) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("voice", voice);
        long result = db.update("purchases", contentValues, "", new String[]{});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes an absolute balance, not a change, for the row at the given place. Reading
     * getBankMoney and adding a deposit has to happen first, in the caller.
     */
    public boolean setBankMoney(String username, String clan, int money, String place) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("money", money);
        long result = db.update("bank", contentValues, "username=? AND clan=? AND place=?", new String[]{username, clan, place});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * This and the users setters below each overwrite one column for every users row with this
     * username and clan. Values are stored exactly as passed, with no range check.
     */
    public boolean setPlayerDefence(String username, String clan, int plyrdefence) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("plyrdefence", plyrdefence);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores health exactly as passed. A value below zero or above joinhealth is not clamped here.
     */
    public boolean setHealth(String username, String clan, int health) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("health", health);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites godness, which getFightState returns as its third column.
     */
    public boolean setGodness(String username, String clan, int godness) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("godness", godness);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes to the Taijutsu column, which getUserCombatStats returns at index 0.
     */
    public boolean setTaijutsu(String username, String clan, int taijutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Taijutsu", taijutsu);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes to the Ninjutsu column, which getUserCombatStats returns at index 1.
     */
    public boolean setNinjutsu(String username, String clan, int ninjutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Ninjutsu", ninjutsu);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes to the Genjutsu column, which getUserCombatStats returns at index 2.
     */
    public boolean setGenjutsu(String username, String clan, int genjutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Genjutsu", genjutsu);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites current chakra. The limit that goes with it, maxchakra, is kept separately in
     * userlevel and set by setMaxChakra.
     */
    public boolean setChakra(String username, String clan, int chakra) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("chakra", chakra);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * location is an integer code, read back by getLocation.
     */
    public boolean setLocation(String username, String clan, int location) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("location", location);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes Xp and MaxXp in one update, so a reader never sees one changed without the other.
     * getMaxXp returns both, with Xp at index 0.
     */
    public boolean setExperience(String username, String clan, int xp, int maxxp) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Xp", xp);
        contentValues.put("MaxXp", maxxp);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes only MaxXp and leaves the current Xp as it is.
     */
    public boolean setMaxXp(String username, String clan, int maxxp) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("MaxXp", maxxp);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes the money the character carries in users. Banked money is a separate row per place
     * in the bank table.
     */
    public boolean setMoney(String username, String clan, int money) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("money", money);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites the summon column of the owner's users row.
     */
    public boolean setSummon(String username, String clan, int summon) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("summon", summon);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites the summontwo column of the owner's users row.
     */
    public boolean setSummonTwo(String username, String clan, int summontwo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("summontwo", summontwo);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites infight, which getFightState returns at index 0.
     */
    public boolean setInFight(String username, String clan, int infight) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("infight", infight);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites whichfight, which getFightState returns at index 1.
     */
    public boolean setWhichFight(String username, String clan, int whichfight) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("whichfight", whichfight);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The column is spelled fightsucces, with one s at the end. The key has to use that spelling
     * for the update to find the column.
     */
    public boolean setFightSuccess(String username, String clan, int fightsucces) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("fightsucces", fightsucces);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites weightmax, which both getWeightMax and getUserCombatStats read.
     */
    public boolean setWeightMax(String username, String clan, int weightmax) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("weightmax", weightmax);
        long result = db.update("users", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Writes level and talentpoint in one userlevel update, so a level-up and its points land
     * together.
     */
    public boolean setLevelAndTalentPoints(String username, String clan, int level, int talentpoints) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("level", level);
        contentValues.put("talentpoint", talentpoints);
        long result = db.update("userlevel", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes talentpoint only and leaves level as it is.
     */
    public boolean setTalentPoints(String username, String clan, int talentpoints) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("talentpoint", talentpoints);
        long result = db.update("userlevel", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites maxchakra in userlevel. The current chakra value in users is not changed.
     */
    public boolean setMaxChakra(String username, String clan, int maxchakra) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("maxchakra", maxchakra);
        long result = db.update("userlevel", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites maxcan in userlevel, which getMaxCan reads back.
     */
    public boolean setMaxCan(String username, String clan, int maxcan) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("maxcan", maxcan);
        long result = db.update("userlevel", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites joinhealth in userlevel, which getJoinHealth reads back.
     */
    public boolean setJoinHealth(String username, String clan, int joinhealth) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("joinhealth", joinhealth);
        long result = db.update("userlevel", contentValues, "username=? AND clan=?", new String[]{username, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Adds one jutsu row to the owner's jutsus table. No uniqueness check is made, so inserting
     * the same Jutsu twice gives two rows, and the by-name setters then update both.
     */
    public Boolean insertJutsu(String username, String clan, String Jutsu, String JutsuType, String JutsuTier, int Jutsulvl, int ChakraUsage, int hs1,
                               int hs2, int hs3, int hs4, int hs5, int hs6, int hs7, int hs8, int hs9, int hs10, int hs11, int hs12, int hs13,
                               int hs14, int hs15, int hs16, int hs17, int hs18, int hs19, int hs20, int hsc, int Profession, String effect,
                               int zorluklvl, int time, int dmg, int dmgmax, int skilldj, int stundchance, int hitcount) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("Jutsu", Jutsu);
        contentValues.put("JutsuType", JutsuType);
        contentValues.put("JutsuTier", JutsuTier);
        contentValues.put("ChakraUsage", ChakraUsage);
        // The lowercase key jutsulvl still reaches the Jutsulvl column, because SQLite matches
        // column names without regard to case.
        contentValues.put("jutsulvl", Jutsulvl);
        contentValues.put("hs1", hs1);
        contentValues.put("hs2", hs2);
        contentValues.put("hs3", hs3);
        contentValues.put("hs4", hs4);
        contentValues.put("hs5", hs5);
        contentValues.put("hs6", hs6);
        contentValues.put("hs7", hs7);
        contentValues.put("hs8", hs8);
        contentValues.put("hs9", hs9);
        contentValues.put("hs10", hs10);
        contentValues.put("hs11", hs11);
        contentValues.put("hs12", hs12);
        contentValues.put("hs13", hs13);
        contentValues.put("hs14", hs14);
        contentValues.put("hs15", hs15);
        contentValues.put("hs16", hs16);
        contentValues.put("hs17", hs17);
        contentValues.put("hs18", hs18);
        contentValues.put("hs19", hs19);
        contentValues.put("hs20", hs20);
        contentValues.put("hsc", hsc);
        contentValues.put("Profession", Profession);
        contentValues.put("effect", effect);
        contentValues.put("zorluklvl", zorluklvl);
        contentValues.put("time", time);
        contentValues.put("dmg", dmg);
        contentValues.put("dmgmax", dmgmax);
        contentValues.put("skilldj", skilldj);
        contentValues.put("stundchance", stundchance);
        contentValues.put("hitcount", hitcount);

        // A -1 result, meaning the row was not written, becomes false.
        long result = db.insert("jutsus", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same column set as insertJutsu but writes to jutsuarsenal. A row read with
     * getArsenalJutsuFull supplies these parameters in the same order as its columns.
     */
    public Boolean insertArsenalJutsu(String username, String clan, String Jutsu, String JutsuType, String JutsuTier, int Jutsulvl, int ChakraUsage, int hs1,
                                      int hs2, int hs3, int hs4, int hs5, int hs6, int hs7, int hs8, int hs9, int hs10, int hs11, int hs12, int hs13,
                                      int hs14, int hs15, int hs16, int hs17, int hs18, int hs19, int hs20, int hsc, int Profession, String effect,
                                      int zorluklvl, int time, int dmg, int dmgmax, int skilldj, int stundchance, int hitcount) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("Jutsu", Jutsu);
        contentValues.put("JutsuType", JutsuType);
        contentValues.put("JutsuTier", JutsuTier);
        contentValues.put("ChakraUsage", ChakraUsage);
        contentValues.put("jutsulvl", Jutsulvl);
        contentValues.put("hs1", hs1);
        contentValues.put("hs2", hs2);
        contentValues.put("hs3", hs3);
        contentValues.put("hs4", hs4);
        contentValues.put("hs5", hs5);
        contentValues.put("hs6", hs6);
        contentValues.put("hs7", hs7);
        contentValues.put("hs8", hs8);
        contentValues.put("hs9", hs9);
        contentValues.put("hs10", hs10);
        contentValues.put("hs11", hs11);
        contentValues.put("hs12", hs12);
        contentValues.put("hs13", hs13);
        contentValues.put("hs14", hs14);
        contentValues.put("hs15", hs15);
        contentValues.put("hs16", hs16);
        contentValues.put("hs17", hs17);
        contentValues.put("hs18", hs18);
        contentValues.put("hs19", hs19);
        contentValues.put("hs20", hs20);
        contentValues.put("hsc", hsc);
        contentValues.put("Profession", Profession);
        contentValues.put("effect", effect);
        contentValues.put("zorluklvl", zorluklvl);
        contentValues.put("time", time);
        contentValues.put("dmg", dmg);
        contentValues.put("dmgmax", dmgmax);
        contentValues.put("skilldj", skilldj);
        contentValues.put("stundchance", stundchance);
        contentValues.put("hitcount", hitcount);

        // insert returns -1 when the row could not be written, and that is reported as false.
        long result = db.insert("jutsuarsenal", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the shop column names cost and itemdesqs. The same key spelled as in inventory would
     * not match a shop column.
     */
    public Boolean insertShopItem(String username, String clan, String itemname, int weight, int cost, int durability, String itemtier,
                                  int itemtype, String place, int Armor, int Dmg, String itemdesqs, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("itemname", itemname);
        contentValues.put("weight", weight);
        contentValues.put("cost", cost);
        contentValues.put("durability", durability);
        contentValues.put("itemtier", itemtier);
        contentValues.put("itemtype", itemtype);
        contentValues.put("place", place);
        contentValues.put("Armor", Armor);
        contentValues.put("Dmg", Dmg);
        contentValues.put("itemdesqs", itemdesqs);
        contentValues.put("itemid", itemid);
        contentValues.put("count", count);

        // Each call adds a new shop row. Restocking an existing stack goes through
        // updateShopItemCount instead.
        long result = db.insert("shop", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Always adds a new stack row; it does not merge with an identical existing stack. Merging
     * means reading the count with getInventoryCount and writing the total with
     * updateInventoryItemCount.
     */
    public Boolean insertInventoryItem(String username, String clan, String itemname, int weight, int sellcost, int durability, String itemtier,
                                       int itemtype, int isequipped, int Armor, int Dmg, String itemdesq, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("itemname", itemname);
        contentValues.put("weight", weight);
        contentValues.put("sellcost", sellcost);
        contentValues.put("durability", durability);
        contentValues.put("itemtier", itemtier);
        contentValues.put("itemtype", itemtype);
        contentValues.put("isequipped", isequipped);
        contentValues.put("Armor", Armor);
        contentValues.put("Dmg", Dmg);
        contentValues.put("itemdesq", itemdesq);
        contentValues.put("itemid", itemid);
        contentValues.put("count", count);

        long result = db.insert("inventory", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The parameter order starts with name and then username and clan, unlike most methods here.
     * Positional arguments must follow it.
     */
    public Boolean insertPropertyListing(String name, String username, String clan, String place, String type, int price, String includes, int chamber, int bed) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("name", name);
        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("place", place);
        contentValues.put("type", type);
        contentValues.put("price", price);
        contentValues.put("includes", includes);
        contentValues.put("chamber", chamber);
        contentValues.put("bed", bed);

        long result = db.insert("propertylist", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same parameter order and columns as insertPropertyListing, but the row goes to
     * propertyownedlist.
     */
    public Boolean insertOwnedProperty(String name, String username, String clan, String place, String type, int price, String includes, int chamber, int bed) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("name", name);
        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("place", place);
        contentValues.put("type", type);
        contentValues.put("price", price);
        contentValues.put("includes", includes);
        contentValues.put("chamber", chamber);
        contentValues.put("bed", bed);

        long result = db.insert("propertyownedlist", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * place comes right after clan here. In updateDepotItemCount and deleteDepotItem it comes
     * after itemtype.
     */
    public Boolean insertDepotItem(String username, String clan, String place, String itemname, int weight, int sellcost, int durability,
                                   String itemtier, int itemtype, int isequipped, int Armor, int Dmg, String itemdesq, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("place", place);
        contentValues.put("itemname", itemname);
        contentValues.put("weight", weight);
        contentValues.put("sellcost", sellcost);
        contentValues.put("durability", durability);
        contentValues.put("itemtier", itemtier);
        contentValues.put("itemtype", itemtype);
        contentValues.put("isequipped", isequipped);
        contentValues.put("Armor", Armor);
        contentValues.put("Dmg", Dmg);
        contentValues.put("itemdesq", itemdesq);
        contentValues.put("itemid", itemid);
        contentValues.put("count", count);

        long result = db.insert("propertdepot", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the recipe columns along with the item's own columns. getArmorBenchItem and the
     * getArmorBench* listings read all of them back.
     */
    public Boolean insertArmorBenchItem(String username, String clan, String itemname, int weight, int sellcost, int durability, String itemtier,
                                        int itemtype, int isequipped, int Armor, int Dmg, String itemdesq, int itemid, int count,
                                        int itemoneid, int itemonecount, int itemtwoid, int itemtwocount, int timecost, int craftcost, String itemnameone, String itemnametwo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("itemname", itemname);
        contentValues.put("weight", weight);
        contentValues.put("sellcost", sellcost);
        contentValues.put("durability", durability);
        contentValues.put("itemtier", itemtier);
        contentValues.put("itemtype", itemtype);
        contentValues.put("isequipped", isequipped);
        contentValues.put("Armor", Armor);
        contentValues.put("Dmg", Dmg);
        contentValues.put("itemdesq", itemdesq);
        contentValues.put("itemid", itemid);
        contentValues.put("count", count);
        contentValues.put("itemoneid", itemoneid);
        contentValues.put("itemonecount", itemonecount);
        contentValues.put("itemtwoid", itemtwoid);
        contentValues.put("itemtwocount", itemtwocount);
        contentValues.put("timecost", timecost);
        contentValues.put("craftcost", craftcost);
        contentValues.put("itemnameone", itemnameone);
        contentValues.put("itemnametwo", itemnametwo);

        long result = db.insert("armorbench", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds a mission row. missionprogress is what the getters filter on: getActiveMissions reads 1
     * and getMissionsWithProgressTwo reads 2.
     */
    public Boolean insertMission(String username, String clan, String ninjatier, String missionname, String missiontier, int missionprogress, String questreward,
                                 String questlocation, String questdescription, String takenlocation, int activelocation) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("ninjatier", ninjatier);
        contentValues.put("missionname", missionname);
        contentValues.put("missiontier", missiontier);
        contentValues.put("missionprogress", missionprogress);
        contentValues.put("questreward", questreward);
        contentValues.put("questlocation", questlocation);
        contentValues.put("questdescription", questdescription);
        contentValues.put("takenlocation", takenlocation);
        contentValues.put("activelocation", activelocation);


        long result = db.insert("usermissionmanager", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * taijutsudefence is a boxed Double. ContentValues stores a null there as SQL NULL in the REAL
     * column.
     */
    public Boolean insertEnemy(String username, String clan, String enemyname, int ehealth, int ehealthmax, int echakra, int echakramax, int difficulty, int etkinolmadurumu, int enemyid, int stundefence,
                               int attf, int atts, int attt, int stunned, Double taijutsudefence) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("username", username);
        contentValues.put("clan", clan);
        contentValues.put("enemyname", enemyname);
        contentValues.put("ehealth", ehealth);
        contentValues.put("ehealthmax", ehealthmax);
        contentValues.put("echakra", echakra);
        contentValues.put("echakramax", echakramax);
        contentValues.put("difficulty", difficulty);
        contentValues.put("etkinolmadurumu", etkinolmadurumu);
        contentValues.put("enemyid", enemyid);
        contentValues.put("stundefence", stundefence);
        contentValues.put("attf", attf);
        contentValues.put("atts", atts);
        contentValues.put("attt", attt);
        contentValues.put("stunned", stunned);
        contentValues.put("taijutsudefence", taijutsudefence);

        long result = db.insert("enemies", null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Identifies one enemy by name plus enemyid and changes only its etkinolmadurumu value. The
     * other enemy updates select by that value instead.
     */
    public boolean setEnemyState(String username, String clan, String enemyname, int enemystate, int enemyid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("etkinolmadurumu", enemystate);
        long result = db.update("enemies", contentValues, "username=? AND clan=? AND enemyname=? AND enemyid=?", new String[]{username, clan, enemyname, String.valueOf(enemyid)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Moves every enemy of the owner that is in currentstate to enemystate. It restores ehealth
     * and echakra from the first matching row's maxima and clears stunned. At least one matching
     * row must exist: with none, the getInt calls on the empty cursor throw.
     */
    public boolean resetEnemy(String username, String clan, int enemystate, int currentstate) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Of the thirteen selected columns, index 5 is ehealthmax and index 6 is echakramax. These
        // two are the only ones used.
        Cursor cursor = db.rawQuery("select enemyname,ehealth,echakra,difficulty,etkinolmadurumu,ehealthmax,echakramax,stundefence,attf,atts,attt,stunned,taijutsudefence From enemies Where username=? And clan=? And etkinolmadurumu=? "
                , new String[]{username, clan, String.valueOf(currentstate)});
        // The result of moveToFirst is not checked, so an empty cursor gets as far as the getInt
        // call.
        cursor.moveToFirst();
        // health and chakra are restored to ehealthmax and echakramax
        String ehealthmax = String.valueOf(cursor.getInt(5));
        String echakramax = String.valueOf(cursor.getInt(6));
        // The new state and the restored values are written in one update whose where clause uses
        // the old state, so the matched rows are the ones that held currentstate before the
        // change. For example, if two enemies are in state 1 and the first has ehealthmax 120,
        // both get ehealth 120.
        contentValues.put("etkinolmadurumu", enemystate);
        contentValues.put("ehealth", ehealthmax);
        contentValues.put("echakra", echakramax);
        // Clears the stun flag, so a reset enemy starts unstunned.
        contentValues.put("stunned", 0);
        long result = db.update("enemies", contentValues, "username=? AND clan=? AND etkinolmadurumu=?", new String[]{username, clan, String.valueOf(currentstate)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Selects enemies by state, not by name, so every enemy of this owner that shares the given
     * etkinolmadurumu value gets the same ehealth.
     */
    public boolean setEnemyHealth(String username, String clan, int enemystate, int ehealth) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("ehealth", ehealth);
        long result = db.update("enemies", contentValues, "username=? AND clan=?  AND etkinolmadurumu=?", new String[]{username, clan, String.valueOf(enemystate)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Like setEnemyHealth, writes echakra to all of the owner's enemies in the given state.
     */
    public boolean setEnemyChakra(String username, String clan, int enemystate, int echakra) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("echakra", echakra);
        long result = db.update("enemies", contentValues, "username=? AND clan=? AND etkinolmadurumu=?", new String[]{username, clan, String.valueOf(enemystate)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the stunned value to all of the owner's enemies in the given state. resetEnemy sets
     * it back to 0.
     */
    public boolean setEnemyStunned(String username, String clan, int enemystate, int stunned) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("stunned", stunned);
        long result = db.update("enemies", contentValues, "username=? AND clan=? AND etkinolmadurumu=?", new String[]{username, clan, String.valueOf(enemystate)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes only arsenal rows whose JutsuTier is exactly "X". Rows of the same jutsu with any
     * other tier keep their Jutsulvl and Profession.
     */
    public boolean updateArsenalJutsu(String username, String clan, int Jutsulvl, int Profession, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Jutsulvl", Jutsulvl);
        contentValues.put("Profession", Profession);
        long result = db.update("jutsuarsenal", contentValues, "username=? AND clan=? AND Jutsu=? And JutsuTier=?", new String[]{username, clan, jutsu, "X"});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes Cities on every purchases row through the empty where clause, like the other
     * purchase setters.
     */
    public boolean setCitiesPurchase(int cities) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Cities", cities);
        long result = db.update("purchases", contentValues, "", new String[]{});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The lowercase key chakrausage matches the ChakraUsage column, because column names in SQLite
     * are case-insensitive.
     */
    public boolean setJutsuChakraUsage(String username, String clan, int chakrausage, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("chakrausage", chakrausage);
        long result = db.update("jutsus", contentValues, "username=? AND clan=? AND Jutsu=?", new String[]{username, clan, jutsu});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes dmg and dmgmax together, so the two damage bounds of a jutsu change in one statement.
     */
    public boolean setJutsuDamage(String username, String clan, int dmg, int dmgmax, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("dmg", dmg);
        contentValues.put("dmgmax", dmgmax);
        long result = db.update("jutsus", contentValues, "username=? AND clan=? AND Jutsu=?", new String[]{username, clan, jutsu});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites Profession on every jutsus row of the owner with this Jutsu name.
     */
    public boolean setJutsuProfession(String username, String clan, String jutsu, int profession) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Profession", profession);
        long result = db.update("jutsus", contentValues, "username=? AND clan=? AND Jutsu=?", new String[]{username, clan, jutsu});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Overwrites Jutsulvl on the owner's jutsus row. Arsenal rows are changed separately by
     * updateArsenalJutsu.
     */
    public boolean setJutsuLevel(String username, String clan, String jutsu, int jutsulvl) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Jutsulvl", jutsulvl);
        long result = db.update("jutsus", contentValues, "username=? AND clan=? AND Jutsu=?", new String[]{username, clan, jutsu});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Replaces the effect text for the named jutsu.
     */
    public boolean setJutsuEffect(String username, String clan, String jutsu, String effect) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("effect", effect);
        long result = db.update("jutsus", contentValues, "username=? AND clan=? AND Jutsu=?", new String[]{username, clan, jutsu});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The column is spelled stundchance, and the key here uses the same spelling.
     */
    public boolean setJutsuStunChance(String username, String clan, int stundchance, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("stundchance", stundchance);
        long result = db.update("jutsus", contentValues, "username=? AND clan=? AND Jutsu=?", new String[]{username, clan, jutsu});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets the same description on every inventory stack of this itemtype and equipped flag, not
     * on a single item.
     */
    public boolean setInventoryDescription(String username, String clan, int itemtype, int isequipped, String itemdesq) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("itemdesq", itemdesq);
        long result = db.update("inventory", contentValues, "username=? AND clan=? And itemtype=? And isequipped=?", new String[]{username, clan, String.valueOf(itemtype), String.valueOf(isequipped)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * SUM always yields exactly one row, and its value is NULL when no equipped rows match, which
     * the caller can test with isNull. count is not multiplied in, so an equipped stack adds its
     * Armor once.
     */
    public Cursor getTotalArmor(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select SUM(Armor) From inventory Where " +
                        "username=? And clan=? And isequipped=1 "
                , new String[]{user, clan});
    }

    /**
     * True when at least one users row has this username and clan. The query selects all columns,
     * but only the row count is used.
     */
    public boolean userExists(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cur = db.rawQuery("select * From users Where " +
                "username=? And clan=?", new String[]{user, clan});
        return cur.getCount() > 0;
    }

    /**
     * Column indexes: 0 Taijutsu, 1 Ninjutsu, 2 Genjutsu, 3 weightmax.
     */
    public Cursor getUserCombatStats(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Taijutsu,Ninjutsu,Genjutsu,weightmax From users Where " +
                "username=? And clan=?", new String[]{user, clan});
    }

    /**
     * Column indexes: 0 infight, 1 whichfight, 2 godness, 3 fightsucces.
     */
    public Cursor getFightState(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select infight,whichfight,godness,fightsucces From users Where " +
                "username=? AND clan=?", new String[]{user, clan});
    }

    /**
     * Finds a bench recipe by item name and tier. The twenty columns start with itemname and end
     * with the two input names.
     */
    public Cursor getArmorBenchItem(String user, String clan, String itemname, String tier) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemid,itemdesq,count,itemoneid,itemonecount,itemtwoid,itemtwocount,timecost,craftcost,itemnameone,itemnametwo From armorbench Where " +
                        "username=? And clan=? And itemname=? And itemtier=?"
                , new String[]{user, clan, itemname, tier});
    }

    /**
     * Limits the result to shop rows with itemtype 6 or 8 at this place. The parentheses keep the
     * OR inside the AND chain. Rows come cheapest first.
     */
    public Cursor getShopItemById(String user, String clan, String place, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,cost,itemtier,itemtype,Armor,Dmg,itemid,itemdesqs,count From shop Where " +
                        "username=? And clan=? And place=? And itemid=? And (itemtype=6 OR itemtype=8) ORDER BY cost ASC"
                , new String[]{user, clan, place, String.valueOf(itemid)});
    }

    /**
     * Every "Not col=?" test is NULL, and so excludes the row, when that column is NULL. A row is
     * returned only if hs1, zorluklvl and JutsuTier are all non-NULL and differ from the fixed
     * values 99 and 123, from both difficulty arguments and from all six tier arguments.
     */
    public Cursor getFilteredArsenalJutsus(String user, String clan, int zorluklvl, int zorluklvl2, String jutsutier, String jutsutier2, String jutsutier3, String jutsutier4, String jutsutier5, String jutsutier6) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Jutsu,ChakraUsage,JutsuType,JutsuTier,Jutsulvl,Profession,effect From jutsuarsenal Where " +
                        "username=? And clan=?  And Not hs1=99 And Not zorluklvl=123 And not zorluklvl=? And not zorluklvl=?  And not JutsuTier=? And not JutsuTier=? And not JutsuTier=? And not JutsuTier=? And not JutsuTier=? And not JutsuTier=? "
                , new String[]{user, clan, String.valueOf(zorluklvl), String.valueOf(zorluklvl2), jutsutier, jutsutier2, jutsutier3, jutsutier4, jutsutier5, jutsutier6});
    }

    /**
     * hitcount is selected twice, at index 11 and again at index 15. Columns after index 11 must
     * be read by these exact positions.
     */
    public Cursor getJutsuFullDetails(String user, String clan, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Jutsu,JutsuTier,ChakraUsage,Profession,Jutsulvl,zorluklvl,time,dmg,dmgmax,skilldj,stundchance,hitcount,JutsuType,hsc,hs20,hitcount,effect From jutsus Where " +
                "username=? And clan=? And Jutsu=?"
                , new String[]{user, clan, jutsu});
    }

    /**
     * Same seven columns as getJutsusSummary, in a different order: Profession is at index 4 and
     * Jutsulvl at 5.
     */
    public Cursor getJutsuDetails(String user, String clan, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Jutsu,ChakraUsage,JutsuType,JutsuTier,Profession,Jutsulvl,effect From jutsus Where " +
                        "username=? And clan=? And Jutsu=? "
                , new String[]{user, clan, jutsu});
    }

    /**
     * Index i holds hs(i+1) for i from 0 to 19, and index 20 holds hsc.
     */
    public Cursor getJutsuHsValues(String user, String clan, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select hs1,hs2,hs3,hs4,hs5,hs6,hs7,hs8,hs9,hs10,hs11,hs12,hs13,hs14,hs15,hs16,hs17,hs18,hs19,hs20,hsc From jutsus Where " +
                        "username=? And clan=? And Jutsu=?"
                , new String[]{user, clan, jutsu});
    }

    /**
     * The jutsu name comes first in both the parameters and the where clause. The selected columns
     * follow the parameter order of insertArsenalJutsu.
     */
    public Cursor getArsenalJutsuFull(String jutsu, String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan,Jutsu,JutsuType " +
                        ",JutsuTier ,Jutsulvl ,ChakraUsage ,hs1 ,hs2 ,hs3 ,hs4 ,hs5 ,hs6 ,hs7 ,hs8 ,hs9 ,hs10 ," +
                        "hs11 ,hs12 ,hs13 ,hs14 ,hs15 ,hs16 ,hs17 ,hs18 ,hs19 ,hs20 ,hsc ,Profession ,effect ," +
                        "zorluklvl ,time ,dmg ,dmgmax ,skilldj ,stundchance ,hitcount  From jutsuarsenal Where " +
                        "Jutsu=? AND username=? AND clan=? "
                , new String[]{jutsu, user, clan});
    }

    /**
     * Same as getArsenalJutsuFull but also matches JutsuTier, so different tiers of one jutsu can
     * be told apart.
     */
    public Cursor getArsenalJutsuByTier(String jutsu, String user, String clan, String tier) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan,Jutsu,JutsuType " +
                        ",JutsuTier ,Jutsulvl ,ChakraUsage ,hs1 ,hs2 ,hs3 ,hs4 ,hs5 ,hs6 ,hs7 ,hs8 ,hs9 ,hs10 ," +
                        "hs11 ,hs12 ,hs13 ,hs14 ,hs15 ,hs16 ,hs17 ,hs18 ,hs19 ,hs20 ,hsc ,Profession ,effect ," +
                        "zorluklvl ,time ,dmg ,dmgmax ,skilldj ,stundchance ,hitcount  From jutsuarsenal Where " +
                        "Jutsu=? AND username=? AND clan=? AND JutsuTier=? "
                , new String[]{jutsu, user, clan, tier});
    }

    /**
     * Reads jutsuarsenal with the column order of getJutsuFullDetails, including hitcount again at
     * index 15.
     */
    public Cursor getArsenalJutsuSummary(String user, String clan, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Jutsu,JutsuTier,ChakraUsage,Profession,Jutsulvl,zorluklvl,time,dmg,dmgmax,skilldj,stundchance,hitcount,JutsuType,hsc,hs20,hitcount,effect From jutsuarsenal Where " +
                "username=? And clan=? And Jutsu=?"
                , new String[]{user, clan, jutsu});
    }

    /**
     * Matches by Jutsu only, so rows of every owner in the file can come back.
     */
    public Cursor getArsenalJutsuByName(String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Jutsu,JutsuTier,ChakraUsage,Profession,Jutsulvl,zorluklvl,time,dmg,dmgmax,skilldj,stundchance,hitcount From jutsuarsenal Where " +
                "Jutsu=?"
                , new String[]{jutsu});
    }

    /**
     * Only enemies whose etkinolmadurumu is 0. This query adds enemyid as index 13, which
     * getEnemiesByState does not select.
     */
    public Cursor getActiveEnemy(String user, String clan, String enemyname) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select enemyname,ehealth,echakra,difficulty,etkinolmadurumu,ehealthmax,echakramax,stundefence,attf,atts,attt,stunned,taijutsudefence,enemyid From enemies Where " +
                "username=? And clan=? And enemyname=? And etkinolmadurumu=0"
                , new String[]{user, clan, enemyname});
    }

    /**
     * Thirteen columns, the same as the select inside resetEnemy, so ehealthmax is at index 5 and
     * echakramax at 6.
     */
    public Cursor getEnemiesByState(String user, String clan, int etkinolmadurumu) { //get enemies by active state or nonactiv state
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select enemyname,ehealth,echakra,difficulty,etkinolmadurumu,ehealthmax,echakramax,stundefence,attf,atts,attt,stunned,taijutsudefence From enemies Where " +
                "username=? And clan=? And etkinolmadurumu=? "
                , new String[]{user, clan, String.valueOf(etkinolmadurumu)});
    }

    /**
     * Indexes 0 to 6 run from tierf to tierss, in the order updateCompletedQuests writes them.
     */
    public Cursor getCompletedQuests(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select tierf,tierd,tierc,tierb,tiera,tiers,tierss From completedquests Where " +
                "username=? And clan=?", new String[]{user, clan});
    }

    /**
     * Six columns in the order eltriel, athdenglade, kecorath, nyranzro, sharamoon, zhenfar.
     */
    public Cursor getRevolutionValues(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select eltriel,athdenglade,kecorath,nyranzro,sharamoon,zhenfar " +
                        "From revolution Where " +
                        " username=? And clan=?"
                , new String[]{user, clan});
    }

    /**
     * Returns the owner's own alignment row or rows only when athdenglade > 0, so the row count
     * works as a yes or no test. A NULL value does not pass the comparison.
     */
    public Cursor getAthdengladeAllies(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan " +
                        "From cityalignment Where " +
                        " username=? And clan=? and athdenglade>0"
                , new String[]{user, clan});
    }

    /**
     * Row count is nonzero only while the owner's eltriel value is above 0.
     */
    public Cursor getEltrielAllies(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan " +
                        "From cityalignment Where " +
                        " username=? And clan=? and eltriel>0"
                , new String[]{user, clan});
    }

    /**
     * Row count is nonzero only while the owner's kecorath value is above 0.
     */
    public Cursor getKecorathAllies(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan " +
                        "From cityalignment Where " +
                        " username=? And clan=? and kecorath>0"
                , new String[]{user, clan});
    }

    /**
     * Row count is nonzero only while the owner's nyranzro value is above 0.
     */
    public Cursor getNyranzroAllies(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan " +
                        "From cityalignment Where " +
                        " username=? And clan=? and nyranzro>0"
                , new String[]{user, clan});
    }

    /**
     * Row count is nonzero only while the owner's sharamoon value is above 0.
     */
    public Cursor getSharamoonAllies(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan " +
                        "From cityalignment Where " +
                        " username=? And clan=? and sharamoon>0"
                , new String[]{user, clan});
    }

    /**
     * Row count is nonzero only while the owner's zhenfar value is above 0.
     */
    public Cursor getZhenfarAllies(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan " +
                        "From cityalignment Where " +
                        " username=? And clan=? and zhenfar>0"
                , new String[]{user, clan});
    }

    /**
     * Every jutsu the owner has, with Jutsulvl at index 4 and Profession at index 5.
     */
    public Cursor getJutsusSummary(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Jutsu,ChakraUsage,JutsuType,JutsuTier,Jutsulvl,Profession,effect From jutsus " +
                "Where username=? And clan=?"
                , new String[]{user, clan});
    }

    /**
     * The JutsuType match is exact text, so "Fire" and "fire" do not match each other.
     */
    public Cursor getJutsusByType(String user, String clan, String jutsutype) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select Jutsu,ChakraUsage,JutsuType,JutsuTier,Profession,Jutsulvl,effect From jutsus " +
                "Where username=? And clan=? And JutsuType=?"
                , new String[]{user, clan, jutsutype});
    }

    /**
     * Only missions with missionprogress 1. The last column is takenlocation, not activelocation.
     */
    public Cursor getActiveMissions(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,missiontier,questreward,questlocation,questdescription,takenlocation From usermissionmanager " +
                "Where username=? And clan=? And missionprogress=1"
                , new String[]{user, clan});
    }

    /**
     * Same columns as getActiveMissions, but only missions with missionprogress 2.
     */
    public Cursor getMissionsWithProgressTwo(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,missiontier,questreward,questlocation,questdescription,takenlocation From usermissionmanager " +
                "Where username=? And clan=? And missionprogress=2"
                , new String[]{user, clan});
    }

    /**
     * activelocation is bound as text and compared under the column's integer affinity, so the int
     * argument matches its stored code.
     */
    public Cursor getActiveMissionDetailsByLocation(String user, String clan, int activelocation) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,missiontier,questreward,questlocation,questdescription From usermissionmanager " +
                "Where username=? And clan=? And activelocation=? And missionprogress=1"
                , new String[]{user, clan, String.valueOf(activelocation)});
    }

    /**
     * The location is taken as a String, but the comparison with the int activelocation column
     * still matches numeric text such as "3".
     */
    public Cursor getActiveMissionsByLocation(String user, String clan, String locationy) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,ninjatier From usermissionmanager " +
                "Where username=? And clan=? And activelocation=? And missionprogress=1"
                , new String[]{user, clan, locationy});
    }

    /**
     * Returns the name and the ninjatier stored on the mission at any given progress value.
     */
    public Cursor getMissionsTierByProgress(String user, String clan, int missionprogress) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,ninjatier From usermissionmanager " +
                "Where username=? And clan=? And missionprogress=?"
                , new String[]{user, clan, String.valueOf(missionprogress)});
    }

    /**
     * Matches takenlocation and ignores progress, so missions in every state at that place are
     * returned.
     */
    public Cursor getMissionsByLocation(String user, String clan, String locationy) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,questreward,questlocation From usermissionmanager " +
                "Where username=? And clan=? And takenlocation=?"
                , new String[]{user, clan, locationy});
    }

    /**
     * CAST makes the text rewards sort as numbers. As text, "90" would sort above "100"; as
     * numbers, 100 comes first.
     */
    public Cursor getMissionsByProgressAndLocation(String user, String clan, int missionprogress, String locationy) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,missiontier,questreward,questlocation,questdescription From usermissionmanager " +
                "Where username=? And clan=? And missionprogress=? And takenlocation=? ORDER BY CAST (questreward AS INT) DESC"
                , new String[]{user, clan, String.valueOf(missionprogress), locationy});
    }

    /**
     * Seven excluded tiers with numeric reward order. A mission whose missiontier is NULL fails
     * every Not test and is left out.
     */
    public Cursor getMissionsExcludingSomeTiers(String user, String clan, int missionprogress, String tier, String tier2, String tier3, String tier4, String tier5, String tier6, String tier7) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,missiontier,questreward,questlocation,questdescription From usermissionmanager " +
                "Where username=? And clan=? And missionprogress=? And Not missiontier=? And Not missiontier=? And Not missiontier=? And Not missiontier=? And Not missiontier=? And Not missiontier=? And Not missiontier=? ORDER BY CAST (questreward AS INT) DESC"
                , new String[]{user, clan, String.valueOf(missionprogress), tier, tier2, tier3, tier4, tier5, tier6, tier7});
    }

    /**
     * Same as getMissionsExcludingSomeTiers but with three excluded tiers.
     */
    public Cursor getMissionsExcludingThreeTiers(String user, String clan, int missionprogress, String tier, String tier2, String tier3) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,missiontier,questreward,questlocation,questdescription From usermissionmanager " +
                "Where username=? And clan=? And missionprogress=? And Not missiontier=? And Not missiontier=? And Not missiontier=? ORDER BY CAST (questreward AS INT) DESC"
                , new String[]{user, clan, String.valueOf(missionprogress), tier, tier2, tier3});
    }

    /**
     * Returns full stack rows, including username and clan at indexes 0 and 1, for one itemtype
     * and equipped flag.
     */
    public Cursor getInventoryByTypeAndEquipped(String user, String clan, int itemtype, int isequipped) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select username,clan,itemname,weight,sellcost,durability,itemtier,itemtype,isequipped,Armor,Dmg,itemdesq,itemid,count From inventory " +
                "Where username=? And clan=? And itemtype=? And isequipped=? "
                , new String[]{user, clan, String.valueOf(itemtype), String.valueOf(isequipped)});
    }

    /**
     * Includes equipped and unequipped stacks with this itemid, cheapest sellcost first.
     */
    public Cursor getInventoryByItemId(String user, String clan, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,Armor,Dmg,itemid,itemdesq,count From inventory " +
                "Where username=? And clan=? And itemid=? ORDER BY sellcost ASC"
                , new String[]{user, clan, String.valueOf(itemid)});
    }

    /**
     * Unequipped stacks with the given itemid, leaving out itemtype 7. Index 6 is isequipped, so
     * every returned row has 0 there.
     */
    public Cursor getUnequippedItemById(String user, String clan, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemid,itemdesq,count From inventory " +
                "Where username=? And clan=? And itemid=? And isequipped=0  And NOT itemtype==7"
                , new String[]{user, clan, String.valueOf(itemid)});
    }

    /**
     * Because of the NOT itemtype clauses, passing itemtype 6 or 7 always gives an empty cursor.
     */
    public Cursor getEquippedGear(String user, String clan, int itemtype) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,itemtier,itemtype,Armor,Dmg,itemid,itemdesq From inventory " +
                "Where username=? And clan=? And itemtype=? And isequipped=1  And NOT itemtype==7 And NOT itemtype==6"
                , new String[]{user, clan, String.valueOf(itemtype)});
    }

    /**
     * Matches every identifying column, including the equipped flag, so only the exact same
     * stack's count is returned.
     */
    public Cursor getInventoryCountEquipped(String user, String clan, String itemname, int durability, int weight, int sellcost, String itemtier, int itemtype, int armor, int dmg, int itemid, int isequipped) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select count From inventory " +
                        "Where username=? And clan=? And itemname=? And durability=? And weight=? And sellcost=?  And itemtier=? And itemtype=? And Armor=? And Dmg=? And itemid=? And isequipped=? "
                , new String[]{user, clan, itemname, String.valueOf(durability), String.valueOf(weight), String.valueOf(sellcost), itemtier, String.valueOf(itemtype), String.valueOf(armor), String.valueOf(dmg), String.valueOf(itemid), String.valueOf(isequipped)});
    }


    /**
     * Sets durability on every equipped row of the itemtype, which covers more than one item if
     * several share it.
     */
    public boolean setEquippedDurability(String user, String clan, int itemtype, int durability) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("durability", durability);
        long result = db.update("inventory", contentValues, "username=? And clan=? And itemtype=? And isequipped=1", new String[]{user, clan, String.valueOf(itemtype)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets durability on equipped rows with this itemid only.
     */
    public boolean setEquippedItemDurability(String user, String clan, int durability, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("durability", durability);
        long result = db.update("inventory", contentValues, "username=? And clan=? And itemid=? And isequipped=1 ", new String[]{user, clan, String.valueOf(itemid)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * One row per stack with weight and count, not multiplied or summed. A carried total has to
     * add up weight times count over the rows.
     */
    public Cursor getInventoryWeights(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select weight,count From inventory " +
                        "Where username=? And clan=?"
                , new String[]{user, clan});
    }

    /**
     * Same filter as getEquippedGear, plus weight and sellcost at indexes 7 and 8. Itemtype 6 or 7
     * again returns nothing.
     */
    public Cursor getEquippedItems(String user, String clan, int itemtype) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,itemtier,itemtype,Armor,Dmg,itemid,weight,sellcost,itemdesq From inventory " +
                "Where username=? And clan=? And itemtype=? And isequipped=1  And NOT itemtype==7 And NOT itemtype==6"
                , new String[]{user, clan, String.valueOf(itemtype)});
    }

    /**
     * The filter is isequipped=0 and itemtype 7, so these are unequipped type 7 rows. Index 6,
     * isequipped, is always 0.
     */
    public Cursor getEquippedType7Items(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemdesq From inventory " +
                "Where username=? And clan=? And isequipped=0  And itemtype==7"
                , new String[]{user, clan});
    }

    /**
     * Unequipped stacks, leaving out itemtypes 6 and 7. SQLite treats == the same as =.
     */
    public Cursor getUnequippedItems(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemid,itemdesq,count From inventory " +
                "Where username=? And clan=? And isequipped=0  And NOT itemtype==7 And NOT itemtype==6"
                , new String[]{user, clan});
    }

    /**
     * Leaves out itemtypes 6, 7 and 9, and any stack with durability above 99, so a stack at 100
     * is not listed.
     */
    public Cursor getUnequippedInventory(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,Armor,Dmg,itemid,itemdesq,count From inventory " +
                "Where username=? And clan=? And isequipped=0 And durability<=99 And NOT itemtype=7 And NOT itemtype=6 And NOT itemtype=9"
                , new String[]{user, clan});
    }

    /**
     * Leaves out itemtypes 6, 7, 8, 9 and 44 but applies no durability limit.
     */
    public Cursor getUnequippedLootItems(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,Armor,Dmg,itemid,itemdesq,count From inventory " +
                "Where username=? And clan=? And isequipped=0 And NOT itemtype=7 And NOT itemtype=6 And NOT itemtype=9 And NOT itemtype=8 And NOT itemtype=44"
                , new String[]{user, clan});
    }

    /**
     * Leaves out only itemtype 7, so itemtypes 6, 8, 9 and 44 stay in.
     */
    public Cursor getUnequippedTradeable(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemid,itemdesq,count From inventory " +
                "Where username=? And clan=? And isequipped=0  And NOT itemtype==7"
                , new String[]{user, clan});
    }

    /**
     * Count is written with a capital C; SQLite resolves it to the count column, but the cursor
     * reports the name as it was written.
     */
    public Cursor getInventoryExcludingTypes(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,Armor,Dmg,itemid,itemdesq,Count From inventory " +
                "Where username=? And clan=? And isequipped=0 And NOT itemtype==7 And NOT itemtype==44"
                , new String[]{user, clan});
    }

    /**
     * Same rows as getShopItemById without the itemid filter: all stacks of itemtype 6 or 8 at the
     * place, cheapest first.
     */
    public Cursor getShopItemsByTypes(String user, String clan, String place) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,cost,itemtier,itemtype,Armor,Dmg,itemid,itemdesqs,count From shop " +
                        "Where username=? And clan=? And place=? And (itemtype=6 OR itemtype=8) ORDER BY cost ASC"
                , new String[]{user, clan, place});
    }

    /**
     * itemtype is passed as text and compared under the column's integer affinity, so "2" matches
     * stored 2.
     */
    public Cursor getShopItemsByType(String user, String clan, String place, String itemtype) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select itemname,durability,weight,cost,itemtier,itemtype,Armor,Dmg,itemid,itemdesqs,count From shop " +
                        "Where username=? And clan=? And place=? And itemtype=? ORDER BY cost ASC"
                , new String[]{user, clan, place, itemtype});
    }


    /**
     * itemtypes 2, 3, 4, 5 and 55 in cost order. The OR group is in parentheses so the owner and
     * place tests apply to every type.
     */
    public Cursor getShopGear(String user, String clan, String place) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select itemname,durability,weight,cost,itemtier,itemtype,Armor,Dmg,itemid,itemdesqs,count From shop Where " +
                "username=? And clan=? And place=? And (itemtype=2 OR itemtype=3 OR itemtype=4 OR itemtype=5 OR itemtype=55) " +
                "ORDER BY cost ASC  "
                , new String[]{user, clan, place});
    }

    /**
     * Column order is name, type, includes, price, which differs from the owned-property queries.
     */
    public Cursor getPropertyListings(String user, String clan, String place) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select name,type,includes,price From propertylist Where " +
                "username=? And clan=? And place=? "
                , new String[]{user, clan, place});
    }

    /**
     * Every owned property of the owner at any place, with place at index 1.
     */
    public Cursor getOwnedProperties(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select name,place,type,price,includes From propertyownedlist Where " +
                "username=? And clan=?"
                , new String[]{user, clan});
    }

    /**
     * NOT type=? also leaves out rows whose type is NULL.
     */
    public Cursor getOwnedPropertyExcludingType(String user, String clan, String place, String type) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select name,place,type,price,includes From propertyownedlist Where " +
                "username=? And clan=? And place=? And NOT type=?"
                , new String[]{user, clan, place, type});
    }

    /**
     * The only owned-property read that includes chamber and bed, at indexes 5 and 6.
     */
    public Cursor getOwnedPropertyRooms(String user, String clan, String place, String type) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select name,place,type,price,includes,chamber,bed From propertyownedlist " +
                "Where username=? And clan=? And place=? And type=?"
                , new String[]{user, clan, place, type});
    }

    /**
     * No place or type in the match, so every owned property of the owner gets the same chamber
     * and bed.
     */
    public boolean setPropertyRoom(String user, String clan, int chamber, int bed) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("chamber", chamber);
        contentValues.put("bed", bed);
        long result = db.update("propertyownedlist", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Narrows the change to one place and type; setPropertyRoom changes all of the owner's
     * properties.
     */
    public boolean setPropertyRoomByType(String user, String clan, String place, String type, int chamber, int bed) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("chamber", chamber);
        contentValues.put("bed", bed);

        long result = db.update("propertyownedlist", contentValues, "username=? AND clan=? AND place=? AND type=?", new String[]{user, clan, place, type});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * itemdesq is at index 8 and itemid at 9, the reverse of the inventory queries' order.
     */
    public Cursor getPropertyDepot(String user, String clan, String place) { //shows property depots
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select itemname,weight,sellcost,durability,itemtier,itemtype,Armor,Dmg,itemdesq,itemid,count From propertdepot Where " +
                        "username=? AND clan=? AND place=?"
                , new String[]{user, clan, place});
    }

    /**
     * Weight and count per depot stack at one place, not summed; the total stored weight is the
     * sum of weight times count.
     */
    public Cursor getDepotWeights(String user, String clan, String place) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select weight,count From propertdepot Where " +
                        "username=? AND clan=? AND place=?"
                , new String[]{user, clan, place});
    }

    /**
     * bounty is at index 0, ahead of the six cities, unlike the order used when the row is
     * inserted.
     */
    public Cursor getCityAlignment(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select bounty,eltriel,athdenglade,kecorath,nyranzro,sharamoon,zhenfar " +
                        "From cityalignment Where " +
                        " username=? And clan=?"
                , new String[]{user, clan});
    }

    /**
     * Sets bounty and eltriel in one update, so both change together.
     */
    public boolean setCityBountyEltriel(String user, String clan, int bounty, int eltriel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("bounty", bounty);
        contentValues.put("eltriel", eltriel);

        long result = db.update("cityalignment", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Changes bounty and leaves all six city values untouched.
     */
    public boolean setWantedLevel(String user, String clan, int bounty) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("bounty", bounty);

        long result = db.update("cityalignment", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets bounty and athdenglade together on the owner's alignment row.
     */
    public boolean setCityBountyAthdenglade(String user, String clan, int bounty, int athdenglade) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("bounty", bounty);
        contentValues.put("athdenglade", athdenglade);
        long result = db.update("cityalignment", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets bounty and kecorath together on the owner's alignment row.
     */
    public boolean setCityBountyKecorath(String user, String clan, int bounty, int kecorath) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("bounty", bounty);
        contentValues.put("kecorath", kecorath);
        long result = db.update("cityalignment", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets bounty and nyranzro together on the owner's alignment row.
     */
    public boolean setCityBountyNyranzro(String user, String clan, int bounty, int nyranzro) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("bounty", bounty);
        contentValues.put("nyranzro", nyranzro);
        long result = db.update("cityalignment", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets bounty and sharamoon together on the owner's alignment row.
     */
    public boolean setCityBountySharamoon(String user, String clan, int bounty, int sharamoon) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("bounty", bounty);
        contentValues.put("sharamoon", sharamoon);

        long result = db.update("cityalignment", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets bounty and zhenfar together on the owner's alignment row.
     */
    public boolean setCityBountyZhenfar(String user, String clan, int bounty, int zhenfar) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("bounty", bounty);
        contentValues.put("zhenfar", zhenfar);

        long result = db.update("cityalignment", contentValues, "username=? AND clan=?", new String[]{user, clan});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * The money carried in users; banked amounts come from getBankMoney.
     */
    public Cursor getMoney(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select money From users " +
                        "Where username=? AND clan=?"
                , new String[]{user, clan});
    }

    /**
     * One row per bank entry at this place, or none if insertBankAccount was never called for it.
     */
    public Cursor getBankMoney(String user, String clan, String place) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select money From bank " +
                        "Where username=? And clan=? And place=?"
                , new String[]{user, clan, place});
    }

    /**
     * The weightmax value alone from users; getUserCombatStats also returns it at index 3.
     */
    public Cursor getWeightMax(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select weightmax From users " +
                        "Where username=? And clan=?"
                , new String[]{user, clan});
    }

    /**
     * The location code that setLocation writes.
     */
    public Cursor getLocation(String user, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select location From users " +
                        "Where username=? And clan=?"
                , new String[]{user, clan});
    }

    /**
     * Reads from userlevel, where setNinjaTier writes.
     */
    public Cursor getNinjaTier(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();

        return logindb.rawQuery("select ninjatier From userlevel " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * level lives in userlevel and is written by setLevelAndTalentPoints.
     */
    public Cursor getLevel(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();

        return logindb.rawQuery("select level From userlevel " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * playervillage is only set by insertNewUser, since no setter changes it.
     */
    public Cursor getPlayerVillage(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();

        return logindb.rawQuery("select playervillage From userlevel " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * The talentpoint column alone from userlevel.
     */
    public Cursor getTalentPoints(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();

        return logindb.rawQuery("select talentpoint From userlevel " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * Returns both Xp and MaxXp: Xp at index 0 and MaxXp at index 1.
     */
    public Cursor getMaxXp(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select Xp,MaxXp From users " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * Day is only set by insertNewUser; no setter changes it.
     */
    public Cursor getDay(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select Day From users " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * maxchakra is kept in userlevel, apart from the current chakra column in users.
     */
    public Cursor getMaxChakra(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select maxchakra From userlevel " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * The maxcan column alone from userlevel.
     */
    public Cursor getMaxCan(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();

        return logindb.rawQuery("select maxcan From userlevel " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * The summon column alone from users.
     */
    public Cursor getSummon(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select summon From users " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * The summontwo column alone from users.
     */
    public Cursor getSummonTwo(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select summontwo From users " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * joinhealth is kept in userlevel.
     */
    public Cursor getJoinHealth(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select joinhealth From userlevel " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * Unequipped stack count for an exact match on every identifying column. It runs the same
     * query as getInventoryCount.
     */
    public Cursor getInventoryItemCount(String username, String clan, String name, int durability, int weight, int sellcost, String tier, int type, int armor, int dmg, int id) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select count From inventory Where username=? And clan=? And itemname=? And durability=? And weight=? And sellcost=? And itemtier=? And itemtype=? And Armor=? And Dmg=? And itemid=? And  isequipped=0"
                , new String[]{username, clan, name, String.valueOf(durability), String.valueOf(weight), String.valueOf(sellcost), tier, String.valueOf(type), String.valueOf(armor), String.valueOf(dmg), String.valueOf(id)});
    }

    /**
     * Every unequipped stack with this name, with count at index 0 and itemdesq at index 1.
     */
    public Cursor getInventoryStackInfo(String username, String clan, String name) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select count,itemdesq From inventory Where username=? And clan=? And itemname=? And  isequipped=0"
                , new String[]{username, clan, name});
    }

    /**
     * itemid of every unequipped stack with this name; there can be several rows if the name
     * repeats.
     */
    public Cursor getItemIdByName(String username, String clan, String name) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select itemid From inventory Where username=? And clan=? And itemname=? And  isequipped=0"
                , new String[]{username, clan, name});
    }

    /**
     * itemid is bound as text and compared under the column's integer affinity. Only unequipped
     * stacks with that id get the new count.
     */
    public boolean setInventoryCountById(String username, String clan, String itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", count);

        long result = db.update("inventory", contentValues, "username=? And clan=? And itemid=? And isequipped=0", new String[]{username, clan, itemid});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Android rejects a null bind argument, so itemdesq must be non-null. Every listed column must
     * equal the stored stack exactly, or no row is changed.
     */
    public boolean updateDepotItemCount(String username, String clan, String itemname, int weight, int sellcost, int durability, String itemtier, int itemtype, String place, int armor, int dmg, String itemdesq, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", count);
        long result = db.update("propertdepot", contentValues, "username=? And clan=? And itemname=? And weight=? And sellcost=? And durability=? And itemtier=? And itemtype=? And place=? And Armor=? And Dmg=? And itemdesq=? And itemid=? ", new String[]{username, clan, itemname, String.valueOf(weight), String.valueOf(sellcost), String.valueOf(durability), itemtier, String.valueOf(itemtype), place, String.valueOf(armor), String.valueOf(dmg), itemdesq, String.valueOf(itemid)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Matches the unequipped stack exactly on all listed columns, including itemdesq, which
     * therefore may not be null.
     */
    public boolean updateInventoryItemCount(String username, String clan, String itemname, int weight, int sellcost, int durability, String itemtier, int itemtype, int armor, int dmg, String itemdesq, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", count);

        long result = db.update("inventory", contentValues, "username=? And clan=? And itemname=? And weight=? And sellcost=? And durability=? And itemtier=? And itemtype=? And Armor=? And Dmg=? And itemdesq=? And itemid=? And isequipped=0", new String[]{username, clan, itemname, String.valueOf(weight), String.valueOf(sellcost), String.valueOf(durability), itemtier, String.valueOf(itemtype), String.valueOf(armor), String.valueOf(dmg), itemdesq, String.valueOf(itemid)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the shop spellings cost and itemdesqs in the match, and writes only count.
     */
    public boolean updateShopItemCount(String username, String clan, String itemname, int weight, int cost, int durability, String itemtier, int itemtype, String place, int armor, int dmg, String itemdesqs, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("count", count);

        long result = db.update("shop", contentValues, "username=? And clan=? And itemname=? And weight=? And cost=? And durability=? And itemtier=? And itemtype=? And place=? And Armor=? And Dmg=? And itemdesqs=? And itemid=? ", new String[]{username, clan, itemname, String.valueOf(weight), String.valueOf(cost), String.valueOf(durability), itemtier, String.valueOf(itemtype), place, String.valueOf(armor), String.valueOf(dmg), itemdesqs, String.valueOf(itemid)});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same statement as getInventoryItemCount. Equipped stacks are never counted.
     */
    public Cursor getInventoryCount(String username, String clan, String name, int durability, int weight, int sellcost, String tier, int type, int armor, int dmg, int id) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select count From inventory Where username=? And clan=? And itemname=? And durability=? And weight=? And sellcost=? And itemtier=? And itemtype=? And Armor=? And Dmg=? And itemid=? And isequipped=0"
                , new String[]{username, clan, name, String.valueOf(durability), String.valueOf(weight), String.valueOf(sellcost), tier, String.valueOf(type), String.valueOf(armor), String.valueOf(dmg), String.valueOf(id)});
    }

    /**
     * Unlike updateDepotItemCount, this match leaves out itemdesq, so stacks differing only in
     * description all return.
     */
    public Cursor getDepotItemCount(String username, String clan, String itemname, int durability, int weight, int sellcost, String itemtier, int itemtype, String place, int armor, int dmg, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cur = db.rawQuery("select count From propertdepot Where username=? And clan=? And itemname=? And durability=? And weight=? And sellcost=? And itemtier=? And itemtype=? And place=? And Armor=? And Dmg=? And itemid=? "
                , new String[]{username, clan, itemname, String.valueOf(durability), String.valueOf(weight), String.valueOf(sellcost), itemtier, String.valueOf(itemtype), place, String.valueOf(armor), String.valueOf(dmg), String.valueOf(itemid)});
        return cur;
    }

    /**
     * Matches every shop column except count, including itemdesqs, so a non-null description is
     * required.
     */
    public Cursor getShopItemCount(String username, String clan, String itemname, int weight, int cost, int durability, String itemtier, int itemtype, String place, int armor, int dmg, String itemdescs, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cur = db.rawQuery("select count From shop Where username=? And clan=? And itemname=? And weight=? And cost=? And durability=? And itemtier=? And itemtype=? And place=? And Armor=? And Dmg=? And itemdesqs=? And itemid=? "
                , new String[]{username, clan, itemname, String.valueOf(weight), String.valueOf(cost), String.valueOf(durability), itemtier, String.valueOf(itemtype), place, String.valueOf(armor), String.valueOf(dmg), itemdescs, String.valueOf(itemid)});
        return cur;
    }

    /**
     * Only itemtype 6 shop rows; place is not matched, so the same item at several places returns
     * several costs.
     */
    public Cursor getShopItemCost(String username, String clan, String itemname, String itemdesqs, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cur = db.rawQuery("select cost From shop Where username=? And clan=? And itemname=? And itemdesqs=? And itemid=? And itemtype=6"
                , new String[]{username, clan, itemname, itemdesqs, String.valueOf(itemid)});
        return cur;
    }

    /**
     * Issues a DELETE through rawQuery for equipped rows of one itemtype and itemid. The returned
     * Cursor carries no result rows.
     */
    public Cursor deleteEquippedItemById(String user, String clan, int itemtype, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("DELETE From inventory Where " +
                        "username=? And clan=? And itemtype=? And itemid=? And isequipped=1 "
                , new String[]{user, clan, String.valueOf(itemtype), String.valueOf(itemid)});
    }

    /**
     * DELETE targeting all equipped rows of the itemtype. Itemtype 6 or 7 matches nothing because
     * of the NOT clauses.
     */
    public Cursor deleteEquippedItems(String user, String clan, int itemtype) {
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("DELETE From inventory Where " +
                        "username=? And clan=? And itemtype=? And isequipped=1  And NOT itemtype==7 And NOT itemtype==6"
                , new String[]{user, clan, String.valueOf(itemtype)});
    }

    /**
     * DELETE whose where clause matches every shop column except count; the count parameter is not
     * bound.
     */
    public Cursor deleteShopItem(String username, String clan, String itemname, int weight, int cost, int durability, String itemtier, int itemtype, String place, int armor, int dmg, String itemdesqs, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From shop Where username=? And clan=? And itemname=? And weight=? And cost=? And durability=? And itemtier=? And itemtype=? And place=? And Armor=? And Dmg=? And itemdesqs=? And itemid=? "
                , new String[]{username, clan, itemname, String.valueOf(weight), String.valueOf(cost), String.valueOf(durability), itemtier, String.valueOf(itemtype), place, String.valueOf(armor), String.valueOf(dmg), itemdesqs, String.valueOf(itemid)});
    }

    /**
     * DELETE targeting stacks by type, id and equipped flag, without regard to name or stats.
     */
    public Cursor deleteInventoryItems(String username, String clan, int type, int id, int isequipped) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From inventory Where username=? And clan=? And itemtype=? And itemid=? And isequipped=? "
                , new String[]{username, clan, String.valueOf(type), String.valueOf(id), String.valueOf(isequipped)});
    }

    /**
     * DELETE targeting one exact stack, equipped or not; itemdesq is not part of the match.
     */
    public Cursor deleteInventoryItem(String username, String clan, String itemname, int weight, int sellcost, int durability, String itemtier, int itemtype, int armor, int dmg, int itemid, int isequipped) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From inventory Where username=? And clan=? And itemname=? And weight=? And sellcost=? And durability=? And itemtier=? And itemtype=? And Armor=? And Dmg=? And itemid=? And isequipped=? "
                , new String[]{username, clan, itemname, String.valueOf(weight), String.valueOf(sellcost), String.valueOf(durability), itemtier, String.valueOf(itemtype), String.valueOf(armor), String.valueOf(dmg), String.valueOf(itemid), String.valueOf(isequipped)});
    }

    /**
     * DELETE targeting every unequipped stack with this itemid.
     */
    public Cursor deleteInventoryItemById(String username, String clan, int itemid) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From inventory Where username=? And clan=? And itemid=? And isequipped=0 "
                , new String[]{username, clan, String.valueOf(itemid)});
    }

    /**
     * DELETE on propertdepot matching all columns but count, including itemdesq.
     */
    public Cursor deleteDepotItem(String username, String clan, String itemname, int weight, int sellcost, int durability, String itemtier, int itemtype, String place, int armor, int dmg, String itemdesq, int itemid, int count) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From propertdepot Where username=? And clan=? And itemname=? And weight=? And sellcost=? And durability=? And itemtier=? And itemtype=? And place=? And Armor=? And Dmg=? And itemdesq=? And itemid=? "
                , new String[]{username, clan, itemname, String.valueOf(weight), String.valueOf(sellcost), String.valueOf(durability), itemtier, String.valueOf(itemtype), place, String.valueOf(armor), String.valueOf(dmg), itemdesq, String.valueOf(itemid)});
    }

    /**
     * DELETE targeting owned properties by name and place.
     */
    public Cursor deleteOwnedProperty(String username, String clan, String name, String place) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From propertyownedlist Where username=? And clan=? And name=? And place=? "
                , new String[]{username, clan, name, place});
    }

    /**
     * DELETE targeting property listings by name and place.
     */
    public Cursor deletePropertyListing(String username, String clan, String name, String place) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From propertylist Where username=? And clan=? And name=? And place=? "
                , new String[]{username, clan, name, place});
    }

    /**
     * DELETE targeting the owner's jutsus rows with this name; jutsuarsenal rows are not touched.
     */
    public Cursor deleteJutsu(String username, String clan, String jutsu) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("DELETE From jutsus Where username=? And clan=? And Jutsu=?"
                , new String[]{username, clan, jutsu});
    }

    /**
     * The current health column alone from users.
     */
    public Cursor getHealth(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select health From users " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * The godness column alone; getFightState also returns it at index 2.
     */
    public Cursor getGodness(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select godness From users " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * Current chakra from users; the limit comes from getMaxChakra.
     */
    public Cursor getChakra(String username, String clan) {
        SQLiteDatabase logindb = this.getWritableDatabase();
        return logindb.rawQuery("select chakra From users " +
                        "Where username=? And clan=?"
                , new String[]{username, clan});
    }

    /**
     * Bench recipes with itemtype 6, with the same twenty columns as getArmorBenchItem.
     */
    public Cursor getArmorBenchConsumables(String username, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemid,itemdesq,count,itemoneid,itemonecount,itemtwoid,itemtwocount,timecost,craftcost,itemnameone,itemnametwo From armorbench " +
                        "Where username=? And clan=? And itemtype=6"
                , new String[]{username, clan});
    }

    /**
     * Bench recipes with itemtype 1.
     */
    public Cursor getArmorBenchWeapons(String username, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemid,itemdesq,count,itemoneid,itemonecount,itemtwoid,itemtwocount,timecost,craftcost,itemnameone,itemnametwo From armorbench " +
                        "Where username=? And clan=? And itemtype=1 "
                , new String[]{username, clan});
    }

    /**
     * Bench recipes whose itemtype is not 1, 6, 7, 8 or 9, so types 1 and 6 stay with their own
     * listings.
     */
    public Cursor getArmorBenchOther(String username, String clan) {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select itemname,durability,weight,sellcost,itemtier,itemtype,isequipped,Armor,Dmg,itemid,itemdesq,count,itemoneid,itemonecount,itemtwoid,itemtwocount,timecost,craftcost,itemnameone,itemnametwo From armorbench " +
                        "Where username=? And clan=? And NOT itemtype=1 And Not itemtype=6 And Not itemtype=7 And Not itemtype=8 And Not itemtype=9"
                , new String[]{username, clan});
    }

    /**
     * Reads the shared purchases row or rows: Cities at index 0, Characters at index 1.
     */
    public Cursor getPurchases() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select Cities,Characters From purchases"
                , new String[]{});
    }

    /**
     * voice from every purchases row; onCreate seeds it as 1.
     */
    public Cursor getVoicePurchase() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("select voice From purchases"
                , new String[]{});
    }

    /**
     * Only missions with missionprogress 1, with the activelocation code of the place each is
     * done at.
     */
    public Cursor getActiveMissionPlaces(String user, String clan) {
        // Returns activelocation at index 2, where getActiveMissions returns takenlocation in its
        // last column.
        SQLiteDatabase db = this.getWritableDatabase();

        return db.rawQuery("select missionname,questlocation,activelocation From usermissionmanager " +
                "Where username=? And clan=? And missionprogress=1"
                , new String[]{user, clan});
    }


}
