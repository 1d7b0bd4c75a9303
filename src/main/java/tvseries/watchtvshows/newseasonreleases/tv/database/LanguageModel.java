/*
 * Plain holder for one booklanguage row as DatabaseAccess reads it: id, language name, codeone,
 * codetwo and totalaudio as text.
 */
package tvseries.watchtvshows.newseasonreleases.tv.database;

public class LanguageModel {
    int id;
    String name;
    String code1;
    String code2;
    /**
     * Filled only by searchLink. It stays null for models from the other queries.
     */
    String total;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
