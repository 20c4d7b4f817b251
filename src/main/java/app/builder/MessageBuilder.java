/*
 * Accumulates field values for a Message in the inherited _m and returns the builder from every
 * setter, clearer and adder so calls can be chained. Each mutator first checks the inherited
 * _built flag: when it is set, copyOnWrite() runs and the flag is cleared before the static
 * Message helper changes _m. Getters read _m directly and never touch the flag. Element and Option
 * values can be given ready-made or as builders, which are built at the moment they are added.
 */
package app.builder;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder
  extends AbstractBuilder<Message, MessageBuilder>
{
  /**
   * Starts from a fresh Message.newMessage() passed to the superclass; every method below then
   * reads or writes that message through the inherited _m.
   */
  public MessageBuilder()
  {
    super(Message.newMessage());
  }

  public MessageBuilder(final ExtensionRegistry extensions)
  {
    super(Message.newMessage());
  }

  /**
   * Sets the title through Message.setTitle on _m; the guard above that call is the same in every
   * mutator of this class.
   */
  public final MessageBuilder setTitle(final String value)
  {
    // For example, with _built true, setTitle("a") calls copyOnWrite(), clears the flag, then
    // writes; a following setCount(3) finds _built false and writes straight to _m.
    if ( _built )
    {
      // copyOnWrite() has to run before the static helper changes _m, because the change lands on
      // whatever _m refers to after this call.
      copyOnWrite();
      // Clearing the flag here means only the first mutation after _built is set pays for
      // copyOnWrite(); without it, every later setter would call it again.
      _built = false;
    }
    Message.setTitle(_m, value);
    // Returning this lets callers chain setters, such as new
    // MessageBuilder().setTitle("a").setCount(3).
    return this;
  }

  public final MessageBuilder clearTitle()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearTitle(_m);
    return this;
  }
  

  public final MessageBuilder setTimestamp(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setTimestamp(_m, value);
    return this;
  }

  public final MessageBuilder setCount(final int value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setCount(_m, value);
    return this;
  }

  public final MessageBuilder setOwner(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setOwner(_m, value);
    return this;
  }

  public final MessageBuilder clearOwner()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearOwner(_m);
    return this;
  }
  
  /**
   * Read-only, so it skips the _built guard and copies nothing; it reflects every setter applied
   * to _m so far.
   */
  public final String getOwner()
  {
    return _m.getOwner();
  }

  public final MessageBuilder setLabel(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setLabel(_m, value);
    return this;
  }

  public final MessageBuilder setEnabled(final boolean value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setEnabled(_m, value);
    return this;
  }

  /**
   * The Iterable is handed to Message.addAllItems as given; how its elements are consumed is left
   * to that helper.
   */
  public final MessageBuilder addAllItems(final Iterable<? extends Item> values)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.addAllItems(_m, values);
    return this;
  }

  public final MessageBuilder clearItems()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearItems(_m);
    return this;
  }

  public final MessageBuilder clearFlags()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearFlags(_m);
    return this;
  }

  public final MessageBuilder setDescription(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setDescription(_m, value);
    return this;
  }

  public final MessageBuilder setPriority(final int value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setPriority(_m, value);
    return this;
  }

  public final MessageBuilder clearPriorityLevel()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearPriorityLevel(_m);
    return this;
  }

  public final MessageBuilder setStartTime(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setStartTime(_m, value);
    return this;
  }

  public final MessageBuilder setEndTime(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setEndTime(_m, value);
    return this;
  }

  public final MessageBuilder clearFlagValue()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    final Message message = _m;
    final int flagValue = Message.flagValue;
    // Always fails with a NullPointerException.
    throw null;
  }

  public final MessageBuilder clearSize()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearSize(_m);
    return this;
  }

  public final MessageBuilder setSize(final int value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setSize(_m, value);
    return this;
  }

  public final MessageBuilder setKind(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setKind(_m, value);
    return this;
  }

  /**
   * Takes boxed Integer values, so the Iterable is passed through as is to Message.addAllCodes.
   */
  public final MessageBuilder addAllCodes(Iterable<? extends Integer> values)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.addAllCodes(_m, values);
    return this;
  }

  public final MessageBuilder setWeight(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setWeight(_m, value);
    return this;
  }

  public final MessageBuilder setRank(long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setRank(_m, value);
    return this;
  }
  
  public final String getKind()
  {
    return _m.getKind();
  }
      
  public final MessageBuilder setRegion(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setRegion(_m, value);
    return this;
  }

  public final MessageBuilder setZone(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setZone(_m, value);
    return this;
  }
  

  /**
   * Collections.unmodifiableList gives a read-only view: add, remove or set on it throws
   * UnsupportedOperationException, while later changes made through this builder's mutators still
   * show through the view.
   */
  public final List<Element> getItemList()
  {
    return Collections.unmodifiableList(_m.getItemList());
  }


  public final int getItemCount()
  {
    return _m.getItemCount();
  }
  
  
  /**
   * Delegates straight to _m without the _built guard; any check on index is left to
   * Message.getItem.
   */
  public final Element getItem(final int index)
  {
    return _m.getItem(index);
  }


  /**
   * Stores value.build() taken at this call rather than the builder itself, so value must not be
   * null, or the build() call throws NullPointerException before _m is touched but after the guard
   * has already run.
   */
  public final MessageBuilder setItem(final int index, final ElementBuilder value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setItem(_m, index, value.build());
    return this;
  }


  /**
   * As with setItem, the ElementBuilder is built at call time and only its result is appended.
   */
  public final MessageBuilder addItem(final ElementBuilder value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.addItem(_m, value.build());
    return this;
  }
  


  /**
   * Unlike addItem, this takes already built Element values and passes the Iterable to
   * Message.addAllElements unchanged.
   */
  public final MessageBuilder addAllElements(Iterable<? extends Element> values)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.addAllElements(_m, values);
    return this;
  }


  public final MessageBuilder clearElements()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearElements(_m);
    return this;
  }


  /**
   * Runs the same guard as the setters before Message.removeElement changes _m; any check on index
   * is left to that helper.
   */
  public final MessageBuilder removeElement(final int index)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.removeElement(_m, index);
    return this;
  }

  
  

  /**
   * Read-only view of the option list from _m, with the same rules as getItemList.
   */
  public final List<Option> getOptionList()
  {
    return Collections.unmodifiableList(_m.getOptionList());
  }


  public final int getOptionCount()
  {
    return _m.getOptionCount();
  }


  public final MessageBuilder clearName()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearName(_m);
    return this;
  }


  public final Option getOption(final int index)
  {
    return _m.getOption(index);
  }


  public final MessageBuilder setName(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setName(_m, value);
    return this;
  }


  /**
   * Takes a finished Option, unlike addOptionValue, which accepts an OptionBuilder.
   */
  public final MessageBuilder setOption(final int index, final Option value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setOption(_m, index, value);
    return this;
  }


  public final MessageBuilder setAlias(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setAlias(_m, value);
    return this;
  }


  public final MessageBuilder addOption(final Option value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.addOption(_m, value);
    return this;
  }


  public final MessageBuilder setTag(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setTag(_m, value);
    return this;
  }


  /**
   * Builds the OptionBuilder first and then uses the same Message.addOption as addOption, so
   * addOptionValue(b) and addOption(b.build()) reach Message.addOption with the same result of
   * b.build().
   */
  public final MessageBuilder addOptionValue(final OptionBuilder value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.addOption(_m, value.build());
    return this;
  }


  public final MessageBuilder setVersion(final int value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setVersion(_m, value);
    return this;
  }


  /**
   * Runs the same guard before Message.removeOption; any check on index is left to that helper.
   */
  public final MessageBuilder removeOption(final int index)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.removeOption(_m, index);
    return this;
  }
  

  public final MessageBuilder setHost(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setHost(_m, value);
    return this;
  }


  public final MessageBuilder setDeadline(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setDeadline(_m, value);
    return this;
  }
  
  

  /**
   * Reads _m without the guard, so calling getters never resets _built or triggers copyOnWrite().
   */
  public final String getHost()
  {
    return _m.getHost();
  }


  public final long getLatency()
  {
    return _m.getLatency();
  }
  
  

  public final MessageBuilder setPath(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setPath(_m, value);
    return this;
  }


  public final MessageBuilder setOffset(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setOffset(_m, value);
    return this;
  }


  public final MessageBuilder setQuery(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setQuery(_m, value);
    return this;
  }


  /**
   * Reads the live _m, so after setOffset it returns whatever Message now holds, without copying.
   */
  public final long getOffset()
  {
    return _m.getOffset();
  }


  public final MessageBuilder setTimeout(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setTimeout(_m, value);
    return this;
  }


  public final MessageBuilder setLimit(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setLimit(_m, value);
    return this;
  }


  /**
   * Like every clear method here, it goes through the guard first, so clearing after a build also
   * triggers copyOnWrite().
   */
  public final MessageBuilder clearHost()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearHost(_m);
    return this;
  }

  
  

  public final MessageBuilder setMaxCount(long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setMaxCount(_m, value);
    return this;
  }
  
  
  public final MessageBuilder setScheme(final String value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setScheme(_m, value);
    return this;
  }


  public final MessageBuilder clearScheme()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearScheme(_m);
    return this;
  }


  public final MessageBuilder clearPath()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearPath(_m);
    return this;
  }


  public final MessageBuilder setRetry(final long value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setRetry(_m, value);
    return this;
  }

  
  public final MessageBuilder setFlag(final boolean value)
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.setFlag(_m, value);
    return this;
  }


  public final MessageBuilder clearQuery()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearQuery(_m);
    return this;
  }


  /**
   * Counterpart to setEnabled: both go through the same guard and then the matching static Message
   * helper on _m.
   */
  public final MessageBuilder clearEnabled()
  {
    if ( _built )
    {
      copyOnWrite();
      _built = false;
    }
    Message.clearEnabled(_m);
    return this;
  }
}
