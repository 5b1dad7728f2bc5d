// Stand-in for Minecraft's GoalSelector (class_1355): it holds a goal once, however often it is added; each tick it
// stops goals that can't go on, starts, by priority, those that can start and whose controls are free, then ticks the
// running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Set<class_1352> running = new LinkedHashSet<>();

    private record Entry(int priority, class_1352 goal) {
    }

    public void method_6277(int priority, class_1352 goal) {
        if (goals.stream().anyMatch(entry -> entry.goal() == goal)) {
            return;
        }
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    void tick() {
        running.removeIf(goal -> {
            if (goal.method_6266()) {
                return false;
            }
            goal.method_6270();
            return true;
        });
        for (Entry entry : List.copyOf(goals)) {
            class_1352 goal = entry.goal();
            if (!running.contains(goal) && running.stream().allMatch(other -> Collections.disjoint(other.controls, goal.controls)) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
        }
        List.copyOf(running).forEach(class_1352::method_6268);
    }
}
