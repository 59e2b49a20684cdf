package com.dalnora.pack.video.entity;

/**
 * Entity type of the player row holders (their setUpView takes it; the rows bind VideoPlayData).
 */
public class TVEntity {
}
