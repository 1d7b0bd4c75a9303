-- Source of src/main/assets/databases/booklanguage.sqlite (the language list DatabaseAccess reads).
-- Rebuild: rm -f src/main/assets/databases/booklanguage.sqlite && sqlite3 src/main/assets/databases/booklanguage.sqlite < src/main/sql/booklanguage.sql
-- codeone: ISO 639-1 (sent as with_original_language), codetwo: ISO 639-2/T; totalaudio is left empty.
PRAGMA user_version = 1;
CREATE TABLE booklanguage (id INTEGER PRIMARY KEY, language TEXT, codeone TEXT, codetwo TEXT, totalaudio TEXT);
INSERT INTO booklanguage (id, language, codeone, codetwo) VALUES
(1, 'English', 'en', 'eng'),
(2, 'French', 'fr', 'fra'),
(3, 'German', 'de', 'deu'),
(4, 'Spanish', 'es', 'spa'),
(5, 'Italian', 'it', 'ita'),
(6, 'Portuguese', 'pt', 'por'),
(7, 'Russian', 'ru', 'rus'),
(8, 'Japanese', 'ja', 'jpn'),
(9, 'Korean', 'ko', 'kor'),
(10, 'Chinese', 'zh', 'zho'),
(11, 'Hindi', 'hi', 'hin'),
(12, 'Arabic', 'ar', 'ara'),
(13, 'Turkish', 'tr', 'tur'),
(14, 'Swedish', 'sv', 'swe'),
(15, 'Dutch', 'nl', 'nld'),
(16, 'Danish', 'da', 'dan');
