// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's calls.
package me.yokeyword.indexablerv;

/** An item of an IndexableLayout: getFieldIndexBy() is the text it is grouped and sorted by. */
public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
