package com.brivavio.task_master.quest;

/**
 * One entry of the quest pool: a fixed id and the text shown to the player who gets it.
 */
public class Quest {
    private final int id;
    private final String description;

    public Quest(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
