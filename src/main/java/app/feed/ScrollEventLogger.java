/*
 * Turns scroll events on a list of groupie Groups into the titles of the groups shown in full, and
 * reports them. Event positions are flat adapter positions, so buildRowIndices maps each group to
 * its run of positions. getVisibleTitles then finds the groups holding the first and last visible
 * positions and drops either one when it is cut off. logScrollEvent picks one of three eventLogger
 * calls by event kind.
 */
package app.feed;

import com.xwray.groupie.Group;
import app.analytics.event.AppDispatchers;
import app.interest.impl.ItemActionsView;
import app.feed.vertical.HeaderItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class ScrollEventLogger {
  public final AppDispatchers appDispatchers;
  public final ItemActionsView eventLogger;

  public ScrollEventLogger(AppDispatchers appDispatchers, ItemActionsView eventLogger) {
    super();
    this.appDispatchers = appDispatchers;
    this.eventLogger = eventLogger;

  }

  // Assigns each group the consecutive adapter positions of its items.
  public final List<List<Integer>> buildRowIndices(List<? extends Group> items) {
    // Example: groups with 2, 0 and 3 items give [[0,1], [], [2,3,4]]. An empty group gets an
    // empty list and takes no positions.
    List<List<Integer>> result = new ArrayList<>();
    for(Group value : items) {
      Group type = value;
      int last = -1;
      for(List<Integer> previous : result) {
        last += previous.size();
      }
      int count = type.getItemCount();
      List<Integer> tmp = new ArrayList<>();
      for(int i = 0; i < count; ++i) {
        tmp.add(last + i + 1);
      }
      result.add(tmp);

    }
    return result;
  }

  // Titles of the groups lying completely between the first and the last visible position.
  public final List<String> getVisibleTitles(List<? extends Group> items, ScrollEventListener.ScrollEvent event) {
    // The result is an empty list when there is no first visible position, or when that position
    // lies outside every group.
    Number firstPosition = event.getFirstVisiblePosition();
    if(firstPosition != null) {
      int firstVisible = firstPosition.intValue();
      List<List<Integer>> rows = this.buildRowIndices(items);
      Iterator<List<Integer>> iterator = rows.iterator();
      // firstSection ends as the index of the group containing firstVisible, or -1. The second
      // scan below finds that same group's list.
      int firstSection = 0;
      while(true) {
        if (!iterator.hasNext()) {
          firstSection = -1;
          break;
        }
        if (iterator.next().contains(firstVisible)) {
          break;
        }
        firstSection++;
      }
      Iterator<List<Integer>> iterator1 = rows.iterator();
      List<Integer> section;
      do {
        if (!iterator1.hasNext()) {
          section = null;
          break;
        }
        section = iterator1.next();
      } while (!section.contains(firstVisible));

      Integer firstItem1;
      if(section != null) {
        int x = section.indexOf(firstVisible);
        // A group counts only if firstVisible is its first position; otherwise it is cut off at
        // the top and the range starts at the next group. Example with rows [[0,1],[2,3,4]]:
        // firstVisible 3 sits at index 1 of group 1, so the range starts at group 2.
        int normalized = x != 0 ? firstSection + 1 : firstSection;
        firstItem1 = normalized;
      } else {
        firstItem1 = null;
      }

      if(firstItem1 != null) {
        int firstItemIndex = firstItem1.intValue();
        Number l = event.getLastVisiblePosition();
        if(l != null) {
          int lastVisible = l.intValue();
          List<List<Integer>> lastRows = this.buildRowIndices(items);
          Iterator<List<Integer>> iterator2 = lastRows.iterator();
          int lastSection = 0;
          while(true) {
            if (!iterator2.hasNext()) {
              lastSection = -1;
              break;
            }
            if (iterator2.next().contains(lastVisible)) {
              break;
            }
            lastSection++;
          }
          Iterator<List<Integer>> iterator3 = lastRows.iterator();
          List<Integer> value;
          do {
            if (!iterator3.hasNext()) {
              value = null;
              break;
            }
            value = iterator3.next();
          } while (!value.contains(lastVisible));

          Integer lastItem1;
          if(value != null) {
            int index = value.indexOf(lastVisible);
            // Mirror rule at the bottom: unless lastVisible is the last position of its group,
            // that group is cut off and the range ends one group earlier. Example: lastVisible 3
            // in [2,3,4] is not at index 2, so the range ends at group 0.
            int k = index != value.size() - 1 ? lastSection - 1 : lastSection;
            lastItem1 = k;
          } else {
            lastItem1 = null;
          }

          if(lastItem1 != null) {
            int lastItemIndex = lastItem1.intValue();
            // Happens when the cut-off groups leave nothing whole on screen, such as start 2 and
            // end 0 above. It also keeps subList from getting a start past the list end or an end
            // of -1.
            if(firstItemIndex > lastItemIndex) {
              return CollectionsKt.emptyList();
            }
            IntRange range = new IntRange(firstItemIndex, lastItemIndex);
            List<? extends Group> p = range.isEmpty()
                ? CollectionsKt.emptyList()
                : CollectionsKt.toList(items.subList(range.getStart().intValue(), range.getEndInclusive().intValue() + 1));

            ArrayList<String> destination1 = new ArrayList<>();
            Iterator<? extends Group> iterator4 = p.iterator();
            while(iterator4.hasNext()) {
              Group group = iterator4.next();
              String q;
              // A group's title comes from its first item: a HeaderItem title or a PlayableItem
              // subtitle. Empty groups, other item types and null titles add nothing.
              if(group.getItemCount() > 0) {
                com.xwray.groupie.Item item = group.getItem(0);
                if(item instanceof HeaderItem) {
                  q = ((HeaderItem) item).title;
                }
                else if(item instanceof PlayableItem) {
                  q = ((PlayableItem) item).getSubtitle();
                }
                else {
                  q = null;
                }
              } else {
                q = null;
              }

              if(q != null) {
                destination1.add(q);
              }
            }

            return destination1;
          }
        }
        return CollectionsKt.emptyList();
      }
    }

    return CollectionsKt.emptyList();
  }

  /**
   * Static so the coroutine body can call it with an explicit logger. DragStarted goes to
   * showTags, ScrollIdle to setPlaylist and ReachedBottom to updateList; any other event kind logs
   * nothing.
   */
  public static final void logScrollEvent(ScrollEventLogger scrollEventLogger, ScrollEventListener.ScrollEvent event, List items) {
    if(event instanceof ScrollEventListener.ScrollEvent.DragStarted) {
      scrollEventLogger.eventLogger.showTags(scrollEventLogger.getVisibleTitles(items, (ScrollEventListener.ScrollEvent.DragStarted) event));
    }
    else if(event instanceof ScrollEventListener.ScrollEvent.ScrollIdle) {
      scrollEventLogger.eventLogger.setPlaylist(scrollEventLogger.getVisibleTitles(items, (ScrollEventListener.ScrollEvent.ScrollIdle) event));
    }
    else if(event instanceof ScrollEventListener.ScrollEvent.ReachedBottom) {
      scrollEventLogger.eventLogger.updateList(scrollEventLogger.getVisibleTitles(items, (ScrollEventListener.ScrollEvent.ReachedBottom) event));
    }
  }

}
