-- The SQLite database shipped as res/raw/stations.db; DBManager copies it to stations.db on first use.
-- Rebuild: rm -f src/main/res/raw/stations.db && sqlite3 src/main/res/raw/stations.db < src/main/sql/stations.sql
-- CITYS: the cities the user saves (CityDBUtil inserts/deletes, CityManageActivity lists); empty at start.
CREATE TABLE CITYS (pid TEXT, id TEXT, cityId TEXT, scode TEXT, sname TEXT, pro TEXT, city TEXT, area TEXT, lat REAL, lng REAL);
-- WARNING_ID: warning type code (as in the warning data, e.g. 11B03) -> warning name.
CREATE TABLE WARNING_ID (id TEXT PRIMARY KEY, name TEXT);
INSERT INTO WARNING_ID VALUES
('11B01', '台风'), ('11B03', '暴雨'), ('11B04', '暴雪'), ('11B05', '寒潮'), ('11B06', '大风'), ('11B07', '沙尘暴'),
('11B09', '高温'), ('11B14', '雷电'), ('11B15', '冰雹'), ('11B16', '霜冻'), ('11B17', '大雾'), ('11B19', '霾'),
('11B20', '雷雨大风'), ('11B21', '道路结冰'), ('11B22', '干旱'), ('11B23', '海上大风');
