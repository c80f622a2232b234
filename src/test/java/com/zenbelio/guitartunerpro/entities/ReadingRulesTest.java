/*
 * Pins the filtering rules of ListFrequency and the time limits of RealTime with hand-picked
 * numbers, so any change to a threshold or to the replace rule shows up as a failed assertion.
 */
package com.zenbelio.guitartunerpro.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReadingRulesTest {

    @Test
    public void frequencyListKeepsCloseReadingsAndReplacesAfterElevenOutliers() {
        ListFrequency list = new ListFrequency();
        list.add(110f);
        list.add(112f);
        // 200 is far from the kept readings, so it is set aside: size stays 2 and the latest
        // frequency stays 112.
        list.add(200f);
        assertEquals(112f, list.latestFrequency(), 0f);
        assertEquals(2, list.size());
        for (int i = 1; i <= 9; i++) {
            list.add(200f + i);
        }
        assertEquals(112f, list.latestFrequency(), 0f);
        // 200 through 209 were ten outliers in a row; 300 is the eleventh, so the list takes the
        // outliers over: eleven readings, latest 300.
        list.add(300f);
        assertEquals(300f, list.latestFrequency(), 0f);
        assertEquals(11, list.size());
    }

    @Test
    public void averageRuleDropsReadingsFiveHertzAway() {
        ListFrequency list = new ListFrequency();
        // An empty list reports -1 as its latest frequency.
        assertEquals(-1f, list.latestFrequency(), 0f);
        list.add(110f, 0f);
        list.add(112f, 0f);
        // 117 is dropped while 115 is kept, which leaves three readings with 115 as the latest.
        list.add(117f, 0f);
        list.add(115f, 0f);
        assertEquals(3, list.size());
        assertEquals(115f, list.latestFrequency(), 0f);
    }

    @Test
    public void timeWindowsAreStrictlyLongerThanTheirLimits() {
        RealTime time = new RealTime();
        time.add(1000L);
        assertFalse(time.isEnoughProgressBar());
        // 100 ms after the first stamp is not yet enough; 101 ms is, so each limit must be
        // strictly exceeded.
        time.add(1100L);
        assertFalse(time.isEnoughProgressBar());
        time.add(1101L);
        assertTrue(time.isEnoughProgressBar());
        assertFalse(time.isEnoughTime());
        // 301 ms since the first stamp passes the 300 ms limit of isEnoughTime; below, 501 ms
        // passes the 500 ms limit of isEnoughTimeChromatic.
        time.add(1301L);
        assertTrue(time.isEnoughTime());
        assertFalse(time.isEnoughTimeChromatic());
        time.add(1501L);
        assertTrue(time.isEnoughTimeChromatic());
    }
}
