/*
 * Base list adapter that groups items under letter headers. On construction and on updateItems it
 * reads each item's marked sort field by reflection and turns its first character into an
 * uppercase letter or "#", using pinyin lookup for wide characters. It stores the result in
 * sortLetter and then sorts the list. The section methods find group starts by scanning that
 * sorted list. getView binds rows through ContactAdapter and its holder, and shows the letter
 * header only on the first row of each group.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.selvavan.R;

import ae.SortField;
import be.Sortable;
import de.ChineseSpelling;
import de.PinyinComparator;
import ee.ViewHolder;
import highlight.HighlightConfig;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class SectionAdapter<T extends Sortable, K extends ViewHolder> extends
        BaseAdapter implements SectionIndexer {

    // 将中文转变为拼音
    public ChineseSpelling spelling = ChineseSpelling.INSTANCE;

    // 负责分组名称按照英文字母进行排序
    public PinyinComparator comparator = new PinyinComparator();

    /**
     * Held by reference and sorted in place by assignSectionLetters, so the caller's list is
     * reordered; null is treated as empty by getCount and getItem.
     */
    public List<T> items;

    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Treats sectionIndex as a character code: 66 ('B') returns the index of the first item
        // whose uppercased sortLetter starts with B, or -1; only because the list is sorted is
        // that first hit the start of the group.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).sortLetter;
            if (sortStr != null) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character of sortLetter as an int, matching the codes
        // getPositionForSection compares against; a null sortLetter gives -1.
        return items.get(position).sortLetter == null ? -1 : items.get(position).sortLetter.charAt(0);
    }

    // 查找首字母为该字母的第一个位置
    public int getPositionForLetter(char letter) {
        // Stored letters are uppercased before comparing, so a lowercase argument never matches.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).sortLetter;
            if (sortStr != null) {
                char c = sortStr.toUpperCase().charAt(0);
                if (c == letter) {
                    return i;
                }
            }
        }

        return -1;
    }

    //获取排序字段拼音的首字母 存入 sortLetter 中，然后排序
    public final void assignSectionLetters() {
        if (items == null) {
            return;
        }

        // Only fields declared directly on the item's runtime class are scanned, and items with no
        // field whose annotation has isSortField true keep their previous sortLetter, since only a
        // found value reaches the conversion below.
        for (T item : items) {
            Class<?> clazz = item.getClass();
            Field[] fields = clazz.getDeclaredFields();
            String sectionLetter = null;
            for (Field field : fields) {
                SortField sortProperty = field.getAnnotation(SortField.class);
                if (sortProperty != null) {
                    if (sortProperty.isSortField()) {
                        try {
                            field.setAccessible(true);
                            // The first readable marked field wins; if reading fails, for example
                            // on a null value, the stack trace is printed and later fields are
                            // still tried.
                            sectionLetter = field.get(item).toString();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (sectionLetter != null) {
                // The buffer lives on the shared spelling object and is reset per item so earlier
                // pinyin does not carry over.
                spelling.buffer = new StringBuilder();
                int next;
                for (int start = 0; start < sectionLetter.length(); start = next) {
                    next = start + 1;
                    String chs = sectionLetter.substring(start, next);
                    // Only characters taking two or more bytes in the platform default charset go
                    // through the lookup; single-byte characters are appended unchanged.
                    if (chs.getBytes().length >= 2) {
                        // GB2312 编码值，用于查找拼音
                        int ascii = 0;
                        try {
                            byte[] bytes = chs.getBytes("gb2312");
                            if (bytes == null || bytes.length > 2 || bytes.length <= 0) {
                                throw new RuntimeException("illegal resource string");
                            }
                            if (bytes.length == 1) {
                                ascii = bytes[0];
                            } else {
                                ascii = 0;
                            }
                            if (bytes.length == 2) {
                                // Java bytes are signed and adding 256 undoes that; with both
                                // bytes negative the result is always negative, since even the
                                // largest pair 255, 255 gives 65535 - 65536 = -1.
                                ascii = (bytes[0] + 256) * 256 + (bytes[1] + 256) - 65536;
                            }
                        } catch (Exception e) {
                            System.out.println("ERROR:ChineseSpelling.class-getChsAscii(String chs)" + e);
                        }
                        // A code of 0 or less (including the 0 left when encoding fails) or of 160
                        // and up is looked up from the end of spellCodes, taking the highest-index
                        // entry not above it; a code from 1 to 159 is kept as that character, and
                        // no match gives "unknown".
                        if (ascii <= 0 || ascii >= 160) {
                            chs = null;
                            for (int k = ChineseSpelling.spellCodes.length - 1; k >= 0; k--) {
                                if (ChineseSpelling.spellCodes[k] <= ascii) {
                                    chs = ChineseSpelling.spellNames[k];
                                    break;
                                }
                            }
                        } else {
                            chs = String.valueOf((char) ascii);
                        }
                        if (chs == null) {
                            chs = "unknown";
                        }
                    }
                    spelling.buffer.append(chs);
                }
                sectionLetter = spelling.buffer.toString();

                if (sectionLetter != null && sectionLetter.length() > 0) {

                    // Only the first character of the built string decides the group: a letter
                    // becomes its uppercase form and anything else, such as a digit, becomes "#",
                    // so "zhang" gives "Z".
                    String sl = sectionLetter.substring(0, 1).toUpperCase();
                    if (sl.matches("[A-Z]")) {
                        sectionLetter = sl.toUpperCase();
                    } else {
                        sectionLetter = "#";
                    }
                } else {
                    sectionLetter = "#";
                }
                item.sortLetter = sectionLetter;
            }
        } // for each item

        // Sorting runs after every item has its letter so the comparator sees final values.
        Collections.sort(items, comparator);
    }
    
    // 分组数据 适配器初始化
    public SectionAdapter(Context context, List<T> items) {
        super();
        this.items = items;
        inflater = LayoutInflater.from(context);
        // Letters are assigned and the list sorted here so section lookups work from the first
        // getView call.
        assignSectionLetters();
    }
    
    public void updateItems(List<T> newItems){
        // The list is replaced and then letters are assigned and sorted before notifying, so views
        // rebind to the final order.
        this.items = newItems;
        assignSectionLetters();
        notifyDataSetChanged();
    }

    // 获取每个列表项 view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only contact rows are supported: new rows get a ContactViewHolder, and below, both
            // the holder and this adapter are cast to the contact types.
            convertView = inflater.inflate(R.layout.contact_list_item, parent, false);
            ContactAdapter.ContactViewHolder newHolder = new ContactAdapter.ContactViewHolder();
            holder = newHolder;
            newHolder.tvName = convertView.findViewById(R.id.list_item_tv_name);
            newHolder.tvHp = convertView.findViewById(R.id.list_item_tv_hp);
            holder.tvLetter = convertView.findViewById(R.id.tv_letter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContactAdapter adapter = (ContactAdapter) this;
        ContactAdapter.ContactViewHolder contactHolder = (ContactAdapter.ContactViewHolder) holder;
        HighlightConfig nameConfig = adapter.highlightConfig;
        TextView tvName = contactHolder.tvName;
        Objects.requireNonNull(nameConfig);
        // Both text views are registered with the same highlightConfig; the contains check stops
        // recycled rows from being added again.
        if (tvName instanceof TextView && !nameConfig.textViews.contains(tvName)) {
            nameConfig.textViews.add(tvName);
        }
        HighlightConfig hpConfig = adapter.highlightConfig;
        TextView tvHp = contactHolder.tvHp;
        Objects.requireNonNull(hpConfig);
        if (tvHp instanceof TextView && !hpConfig.textViews.contains(tvHp)) {
            hpConfig.textViews.add(tvHp);
        }
        // 名称与手机号以 @HP 分隔
        String name = adapter.items.get(position).name;
        // Example: "Ann@HP12-34" splits into "Ann" and "12-34", so the name shows "Ann" and the
        // phone "1234"; without the separator the whole name appears in both views, the second
        // with dashes removed.
        String[] parts = name.split("@HP");
        String displayName = name.replace(new StringBuilder("@HP").append(parts[parts.length - 1]).toString(), "");
        contactHolder.tvName.setText(displayName);
        contactHolder.tvHp.setText(parts[parts.length - 1].replace("-", ""));
        HighlightConfig applyConfig = adapter.highlightConfig;
        HighlightConfig.Mode mode = HighlightConfig.DEFAULT_MODE;
        // Highlighting is reapplied with the default mode on every bind, after both texts are set.
        applyConfig.apply(applyConfig.setting, mode);
        TextView tvLetter = holder.tvLetter;
        int section = getSectionForPosition(position);
        // A header shows only on a group's first row: with sorted letters A, A, B, rows 0 and 2
        // show A and B and row 1 hides it; a null sortLetter gives -1, which no position equals.
        if (position == getPositionForSection(section)) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(items.get(position).sortLetter);
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        return convertView;
    }
}
