-- The SQLite database shipped as res/raw/stations.db; DBManager copies it to stations.db on first use.
-- Rebuild: rm -f src/main/res/raw/stations.db && sqlite3 src/main/res/raw/stations.db < src/main/sql/stations.sql
-- CITYS: the cities the user saves (CityDBUtil inserts/deletes, CityManageActivity lists); empty at start.
-- DBManager also names WARNING_GUIDE and WARNING_ID, but no code reads them, so they are left out.
CREATE TABLE CITYS (pid TEXT, id TEXT, cityId TEXT, scode TEXT, sname TEXT, pro TEXT, city TEXT, area TEXT, lat REAL, lng REAL);
