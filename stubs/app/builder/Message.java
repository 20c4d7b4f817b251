// Stand-in for a protobuf-lite generated message (R8 made its setters static): keeps the values its getters read; the other setters are plain.
package app.builder;

import java.util.ArrayList;
import java.util.List;

public class Message {
    public static int flagValue;
    String owner, kind, host;
    long offset, latency;
    final List<Element> items = new ArrayList<>();
    final List<Option> options = new ArrayList<>();

    public static Message newMessage() { return new Message(); }

    public String getOwner() { return owner; }
    public String getKind() { return kind; }
    public String getHost() { return host; }
    public long getOffset() { return offset; }
    public long getLatency() { return latency; }
    public List<Element> getItemList() { return items; }
    public int getItemCount() { return items.size(); }
    public Element getItem(int index) { return items.get(index); }
    public List<Option> getOptionList() { return options; }
    public int getOptionCount() { return options.size(); }
    public Option getOption(int index) { return options.get(index); }

    /**
     * Null is stored as is; generated lite setters throw NullPointerException on a null string.
     */
    public static void setOwner(Message m, String value) { m.owner = value; }
    public static void clearOwner(Message m) { m.owner = null; }
    public static void setKind(Message m, String value) { m.kind = value; }
    public static void setHost(Message m, String value) { m.host = value; }
    public static void clearHost(Message m) { m.host = null; }
    public static void setOffset(Message m, long value) { m.offset = value; }
    public static void setItem(Message m, int index, Element value) { m.items.set(index, value); }
    public static void addItem(Message m, Element value) { m.items.add(value); }
    public static void addAllElements(Message m, Iterable<? extends Element> values) { values.forEach(m.items::add); }
    public static void clearElements(Message m) { m.items.clear(); }
    public static void removeElement(Message m, int index) { m.items.remove(index); }
    public static void setOption(Message m, int index, Option value) { m.options.set(index, value); }
    public static void addOption(Message m, Option value) { m.options.add(value); }
    public static void removeOption(Message m, int index) { m.options.remove(index); }

    /**
     * These setters ignore their arguments; a generated message would store the value.
     */
    public static void setTitle(Message m, String value) {}
    public static void clearTitle(Message m) {}
    public static void setLabel(Message m, String value) {}
    public static void setDescription(Message m, String value) {}
    public static void setRegion(Message m, String value) {}
    public static void setZone(Message m, String value) {}
    public static void setName(Message m, String value) {}
    public static void clearName(Message m) {}
    public static void setAlias(Message m, String value) {}
    public static void setTag(Message m, String value) {}
    public static void setPath(Message m, String value) {}
    public static void clearPath(Message m) {}
    public static void setQuery(Message m, String value) {}
    public static void clearQuery(Message m) {}
    public static void setScheme(Message m, String value) {}
    public static void clearScheme(Message m) {}
    public static void setCount(Message m, int value) {}
    public static void setPriority(Message m, int value) {}
    public static void clearPriorityLevel(Message m) {}
    public static void setSize(Message m, int value) {}
    public static void clearSize(Message m) {}
    public static void setVersion(Message m, int value) {}
    public static void setTimestamp(Message m, long value) {}
    public static void setStartTime(Message m, long value) {}
    public static void setEndTime(Message m, long value) {}
    public static void setWeight(Message m, long value) {}
    public static void setRank(Message m, long value) {}
    public static void setDeadline(Message m, long value) {}
    public static void setTimeout(Message m, long value) {}
    public static void setLimit(Message m, long value) {}
    public static void setMaxCount(Message m, long value) {}
    public static void setRetry(Message m, long value) {}
    public static void setEnabled(Message m, boolean value) {}
    public static void clearEnabled(Message m) {}
    public static void setFlag(Message m, boolean value) {}
    public static void clearFlags(Message m) {}
    public static void addAllItems(Message m, Iterable<? extends Item> values) {}
    public static void clearItems(Message m) {}
    public static void addAllCodes(Message m, Iterable<? extends Integer> values) {}
}
