/*
 * Wraps a list for chained queries: where and map each build a new list and a new Linq, leaving
 * the wrapped list untouched, while first, toList and join end the chain. Evaluation is eager;
 * where, map and join walk the whole list, and first with a predicate stops at the first match.
 */
package com.solneto.xbqcore.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list queries: filter, map, first and join.
 */
public class Linq<T> {
    public interface Predicate<T> {
        boolean test(T t);
    }

    public interface Function<T, R> {
        R apply(T t);
    }

    private final List<T> list;

    /**
     * The list is held, not copied, so later changes to the caller's list show in calls on this
     * Linq.
     */
    private Linq(List<T> list) {
        this.list = list;
    }

    public static <T> Linq<T> of(List<T> list) {
        return new Linq<>(list);
    }

    public Linq<T> where(Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T t : list) {
            if (predicate.test(t)) {
                result.add(t);
            }
        }
        return new Linq<>(result);
    }

    /**
     * The first element, or null when there is none.
     */
    public T first() {
        // A null element at index 0 looks the same as an empty list.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The first element that matches, or null when none does.
     */
    public T first(Predicate<T> predicate) {
        for (T t : list) {
            if (predicate.test(t)) {
                return t;
            }
        }
        return null;
    }

    public <R> Linq<R> map(Function<T, R> function) {
        List<R> result = new ArrayList<>();
        for (T t : list) {
            result.add(function.apply(t));
        }
        return new Linq<>(result);
    }

    public List<T> toList() {
        // Returns a copy, so changing the result never changes the wrapped list.
        return new ArrayList<>(list);
    }

    public String join(String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // Elements go through StringBuilder.append(Object); e.g. [a, b, c] with ", " gives "a,
            // b, c", and an empty list gives an empty string.
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
